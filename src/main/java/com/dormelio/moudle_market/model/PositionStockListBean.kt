/*
 * Declares no fields or members, so its instances hold no data.
 */
package com.dormelio.moudle_market.model

class PositionStockListBean
