package pinyin;

import java.util.List;

public final class PinyinConverter {


    static List<Object> dictionary;
    static PinyinOptions options;

    /**
     * Builds a 9-bit code: the low 8 bits come from codes[index], and the 9th from one flag bit,
     * with one flag byte per 8 entries. Example: index 10 reads flags[1] with the mask at bit 2.
     */
    private static short readGlyphCode(byte flags[], byte codes[], int index) {
        int flag_index = index / 8;
        int bit_index = index % 8;
        short code = (short) (codes[index] & 0xff);
        if ((flags[flag_index] & PinyinNameTable.bitMasks[bit_index]) != 0) {
            code |= 0x0100;
        }
        return code;
    }

    /**
     * The offset from U+4E00 is split across three tables of 7000 entries. Example: U+4E00 + 7005
     * reads index 5 of table two.
     */
    private static int getPinyinIndex(char ch) {
        int gap = ch - 0x4e00;
        if (0 <= gap && gap < 7000)
            return readGlyphCode(PinyinTableOne.flags, PinyinTableOne.codes, gap);
        else if (7000 <= gap && gap < 14000)
            return readGlyphCode(PinyinTableTwo.flags, PinyinTableTwo.codes, gap - 7000);
        else
            return readGlyphCode(PinyinTableThree.flags, PinyinTableThree.codes, gap - 14000);
    }

    public static boolean isChinese(char ch) {
        // A code of 0 means no table entry. U+3007 counts as Chinese without a lookup.
        return ('\u4e00' <= ch && ch <= '\u9fa5' && getPinyinIndex(ch) > 0) || ('\u3007' == ch);
    }

    /**
     * Convert the input char into pinyin.
     * <p>
     * A char that is not Chinese is returned as it is:
     * <blockquote> Input:  -
     * <br> Output:  - </blockquote>
     *
     * @param ch the char to convert.
     * @return the pinyin without the symbol, or the char itself if it is not Chinese.
     */
    public static String charToPinyin(char ch) {
        //  1. Not a Chinese char, just reuturn.
        if (!isChinese(ch)) {
            return String.valueOf(ch);
        }
        //  2. A special case.
        else if (ch == '\u3007') {
            return "LING";
        }
        //  3. Look up the pinyin table.
        else {
            return PinyinNameTable.names[getPinyinIndex(ch)];
        }
    }

    public static String toPinyinWithSeparator(String output, String separator) {
        // Passes a null splitter, which convert never reads.
        return PinyinHelper.convert(output, null, dictionary, separator, options);
    }

}
