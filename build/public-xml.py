#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource that src/main/res defines, pinned to the id
that the committed com/ixrovo/R.java gives it. Ids made with @+id/ in layouts are declared too, as
aapt wants a pinned id defined in values. Usage: public-xml.py PROJECT_DIR"""
import os
import re
import sys

base = sys.argv[1]
res = os.path.join(base, "src/main/res")
out = os.path.join(res, "values/public.xml")

ids = {}
kind = None
with open(os.path.join(base, "src/main/java/com/ixrovo/R.java"), encoding="utf-8") as f:
    for line in f:
        m = re.search(r"public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static final int (\w+)=(0x[0-9a-f]+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = m.group(2)

defined = set()
layout_ids = set()
for folder in sorted(os.listdir(res)):
    path = os.path.join(res, folder)
    kind = folder.split("-")[0]
    for name in sorted(os.listdir(path)):
        full = os.path.join(path, name)
        if kind == "values":
            if name == "public.xml":
                continue
            text = open(full, encoding="utf-8").read()
            for tag, rname in re.findall(r'<(string|color|dimen|style|integer|attr|bool)\s+name="([^"]+)"', text):
                defined.add((tag, rname))
            for rtype, rname in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                defined.add((rtype, rname))
        else:
            defined.add((kind, name.split(".")[0]))
            if name.endswith(".xml"):
                text = open(full, encoding="utf-8").read()
                layout_ids.update(re.findall(r'"@\+id/(\w+)"', text))

lines = []
for rname in sorted(layout_ids):
    if ("id", rname) in ids and ("id", rname) not in defined:
        lines.append('    <item type="id" name="%s"/>' % rname)
for rtype, rname in sorted(defined | {("id", n) for n in layout_ids}):
    key = (rtype, rname.replace(".", "_"))
    if key in ids:
        lines.append('    <public type="%s" name="%s" id="%s"/>' % (rtype, rname, ids[key]))

text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/public-xml.py. -->\n<resources>\n%s\n</resources>\n' % "\n".join(lines)
old = open(out, encoding="utf-8").read() if os.path.exists(out) else None
if text != old:
    with open(out, "w", encoding="utf-8") as f:
        f.write(text)
