#!/usr/bin/env python3
"""Points the old support-library class names in unpacked AAR classes at their AndroidX names.

usage: jetify.py CLASSES_DIR   (tools/aapt_build.py calls jetify_tree on TARGET/aar-classes)
arouter-api 1.5.2 and emojicon 1.4.1 are served as built against com.android.support, which is not
served (AndroidX is), and no Jetifier is served. The names live in each class file's constant pool
(class names and descriptors are CONSTANT_Utf8 entries), so those entries are rewritten; the rest of
the file is copied as it is. Only the names of MAP are touched (AndroidX keeps android.support.v4.media,
.os.ResultReceiver and the AIDL names as they are), and only in classes outside android/support and
androidx. Running it again changes nothing.
"""
import os, re, struct, sys

MAP = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
    "android/support/v4/app/FragmentTransaction": "androidx/fragment/app/FragmentTransaction",
    "android/support/v4/app/FragmentPagerAdapter": "androidx/fragment/app/FragmentPagerAdapter",
    "android/support/v4/app/FragmentStatePagerAdapter": "androidx/fragment/app/FragmentStatePagerAdapter",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/PagerAdapter": "androidx/viewpager/widget/PagerAdapter",
    "android/support/v7/widget/AppCompatEditText": "androidx/appcompat/widget/AppCompatEditText",
    "android/support/v7/widget/AppCompatTextView": "androidx/appcompat/widget/AppCompatTextView",
    "android/support/v7/widget/AppCompatMultiAutoCompleteTextView": "androidx/appcompat/widget/AppCompatMultiAutoCompleteTextView",
}
# a whole name (a package prefix, or a class name followed by the end, ';', '<' or an inner class's '$');
# the dotted form too, for names in string constants
NAME = re.compile("|".join(
    re.escape(k).replace("/", "[/.]") + ("" if k.endswith("/") else r"(?=\Z|[;<$])")
    for k in sorted(MAP, key=len, reverse=True)))
# bytes of the constant pool entries after the tag (Utf8 excepted); Long and Double take two slots
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(m):
    s = m.group(0)
    return MAP[s.replace(".", "/")].replace("/", ".") if "." in s else MAP[s]


def jetify_class(data):
    """The class file with its support-library names renamed, or None when it has none."""
    if b"android/support/" not in data and b"android.support." not in data:
        return None
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            raw = data[pos + 3:pos + 3 + n]
            pos += 3 + n
            if b"android" in raw:
                text = raw.decode("latin-1")
                new = NAME.sub(rename, text)
                if new != text:
                    raw, changed = new.encode("latin-1"), True
            out.append(struct.pack(">BH", 1, len(raw)) + raw)
        else:
            out.append(data[pos:pos + 1 + SIZE[tag]])
            pos += 1 + SIZE[tag]
            i += tag in (5, 6)
        i += 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


def jetify_tree(root):
    done = 0
    for d, dirs, files in os.walk(root):
        rel = os.path.relpath(d, root).replace(os.sep, "/")
        if rel in ("android/support", "androidx"):
            dirs[:] = []
            continue
        for f in files:
            if f.endswith(".class"):
                p = os.path.join(d, f)
                with open(p, "rb") as fh:
                    new = jetify_class(fh.read())
                if new is not None:
                    # a new file: the old one may be hard-linked into a class path
                    with open(p + ".tmp", "wb") as fh:
                        fh.write(new)
                    os.replace(p + ".tmp", p)
                    done += 1
    return done


if __name__ == "__main__":
    print(jetify_tree(sys.argv[1]), "class files renamed")
