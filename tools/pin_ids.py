#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins the numeric ids of the first commit's R$*.java files.

usage: tools/pin_ids.py   (after a build: reads target/aapt-gen for the names the resources define)
Only names that the resources define are pinned; run it again when resources are added.
The anim ids (type 0x01) stay unpinned: Debian's aapt requires attr to be the first type.
"""
import glob, os, re

os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
ids = {}
for f in glob.glob("src/main/java/**/R$*.java", recursive=True):
    typ = f.split("R$")[1][:-5]
    for m in re.finditer(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", open(f, encoding="utf-8").read()):
        ids[(typ, m.group(1))] = int(m.group(2), 0)
defined = set()
for f in glob.glob("target/aapt-gen/**/R.java", recursive=True):
    typ = None
    for line in open(f, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            typ = m.group(1)
        m = re.match(r"\s*public static final int (\w+)=", line)
        if m and typ:
            defined.add((typ, m.group(1)))
with open("src/main/res/values/public.xml", "w", encoding="utf-8") as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- the ids of the first commit\'s R$*.java files, '
            'written by tools/pin_ids.py -->\n<resources>\n')
    for (t, n), v in sorted(ids.items(), key=lambda x: x[1]):
        if (t, n) in defined and v >> 16 != 0x7f01:
            w.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />\n')
            if t == "id":  # an id made by @+id in a layout counts as undefined for <public>
                w.write(f'    <item type="id" name="{n}" />\n')
    w.write("</resources>\n")
print(sum(1 for k, v in ids.items() if k in defined and v >> 16 != 0x7f01), "of", len(ids), "pinned")
