/*
 * Turns a string into pinyin one char at a time through PinyinConverter.charToPinyin and joins the
 * results with a separator. Chars that charToPinyin does not treat as Chinese pass through
 * unchanged. SegmentComparator orders Segment objects by start, longest first at equal starts.
 */
package pinyin;

import segment.Segment;
import segment.SegmentSplitter;

import java.util.Comparator;
import java.util.List;

final class PinyinHelper {

    final static SegmentComparator comparator = new SegmentComparator();

    static String convert(String str, SegmentSplitter splitter, List<Object> dictionary, String separater,
                          PinyinOptions options) {
        // Null or empty input is returned as it is, so null comes back as null.
        if (str == null || str.length() == 0) {
            return str;
        }
        // With separator "-", "中a" gives the pinyin of 中, then "-", then "a", with no trailing
        // separator. A null separator appends the text "null".
        StringBuffer pinyin_buffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            pinyin_buffer.append(PinyinConverter.charToPinyin(str.charAt(i)));
            /* Is not the last char, append the seperator. */
            if (!(i == str.length() - 1)) {
                pinyin_buffer.append(separater);
            }
        }
        str = pinyin_buffer.toString();

        return str;
    }

    /**
     * Sorts by ascending start. When two segments share a start, the larger size comes first.
     */
    static final class SegmentComparator implements Comparator<Segment> {
        @Override
        public int compare(Segment o1, Segment o2) {
            if (o1.getStart() == o2.getStart()) {
                if (o1.size() < o2.size()) {
                    return 1;
                } else if (o1.size() == o2.size()) {
                    return 0;
                } else {
                    return -1;
                }
            } else if (o1.getStart() < o2.getStart()) {
                return -1;
            } else if (o1.getStart() == o2.getStart()) {
                return 0;
            } else {
                return 1;
            }
        }
    }

}
