// Stand-in for RichEditor (com.yuruiyin.richeditor, not served): the object a block image stands
// for; getType() names the block ("image", "vote", ...).
package com.yuruiyin.richeditor.model;

public interface IBlockImageSpanObtainObject {
    String getType();
}
