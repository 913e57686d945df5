/*
 * A recommended entry: a name and a nullable Boolean isHeart, both public fields.
 */
package com.dormelio.moudle_market.model;

public class SearchRecommendBean {
    public String name;
    public Boolean isHeart;
}
