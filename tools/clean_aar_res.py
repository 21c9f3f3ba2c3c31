#!/usr/bin/env python3
"""Rewrites copied AAR res/ folders into a form Debian's aapt (aapt1) accepts.

Usage: clean_aar_res.py RES_DIR...   (edits the files in place; run it on copies)

The libraries are compiled for aapt2; aapt1 lacks a few of its forms:
- <macro name="m">v</macro> (material): each @macro/m reference is replaced by v, the macros dropped;
- <id name="x"/> and <font name="x">...</font> shorthands: written as <item type="id|font" .../>;
- format= on an android: attr inside a declare-styleable (constraintlayout): dropped;
- <dimen>30%</dimen>: written as <item type="dimen" format="fraction">;
- @id/x used before its @+id/x (material, places): every @id/x is declared in an ids file of its own.
"""
import os
import re
import sys

MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'<attr (format="[^"]*" )(name="android:[^"]+")')
ANDROID_ATTR_FORMAT2 = re.compile(r'<attr (name="android:[^"]+") format="[^"]*"')
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')
FONT_TAG = re.compile(r'<font name="([^"]+)">([^<]*)</font>')
PERCENT_DIMEN = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')
ID_USE = re.compile(r'"@id/([A-Za-z0-9_]+)"')


def xml_files(dirs):
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    yield os.path.join(root, f)


def main(dirs):
    texts = {}
    for path in xml_files(dirs):
        with open(path, encoding='utf-8') as f:
            texts[path] = f.read()

    macros = {}
    for path, text in texts.items():
        for name, value in MACRO.findall(text):
            macros[name] = value.strip()

    def expand(value, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', value)
        if m and depth < 20:
            return expand(macros[m.group(1)], depth + 1)
        return value

    used_ids = set()
    for path, text in texts.items():
        text = MACRO.sub('', text)
        if macros:
            text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: expand('@macro/' + m.group(1)), text)
        text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
        text = FONT_TAG.sub(r'<item type="font" name="\1">\2</item>', text)
        text = PERCENT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = STYLEABLE.sub(
            lambda m: ANDROID_ATTR_FORMAT2.sub(r'<attr \1', ANDROID_ATTR_FORMAT.sub(r'<attr \2', m.group(0))),
            text)
        texts[path] = text
        used_ids.update(ID_USE.findall(text))

    for path, text in texts.items():
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)

    # aapt1 refuses @id/x ahead of the @+id/x that makes it: declare every such id up front
    missing = sorted(used_ids)
    if missing and dirs:
        os.makedirs(os.path.join(dirs[0], 'values'), exist_ok=True)
        with open(os.path.join(dirs[0], 'values', 'clean_aar_ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in missing:
                f.write('    <item type="id" name="%s"/>\n' % i)
            f.write('</resources>\n')


if __name__ == '__main__':
    main(sys.argv[1:])
