/*
 * getList returns a raw List, so its element type is unchecked.
 */
package util;

import java.util.List;

/**
 * 股票详情左右翻页用的列表，以及其中代码和名称的键
 */
public interface StockListProvider {

    List getList();

    String getFullCodeKey();

    String getNameKey();

    String getCodeKey();
}
