/*
 * An empty class with no fields or members, so two instances are equal only when they are the same
 * object.
 */
package com.dormelio.moudle_market.model.chart

class StockMinuteBean
