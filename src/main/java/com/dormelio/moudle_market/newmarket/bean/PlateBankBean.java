/*
 * Declares no members, so an instance carries no data of its own.
 */
package com.dormelio.moudle_market.newmarket.bean;

public class PlateBankBean {
}
