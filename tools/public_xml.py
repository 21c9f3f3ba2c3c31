#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml so that aapt gives every resource the id the code holds.

Usage: public_xml.py LINKED.ap_ [OUT_XML]
  LINKED.ap_  a link of the same res folders made without public.xml (tools/link-res.sh --public
              makes it); `aapt dump resources` of it names every defined resource.
  OUT_XML     default src/main/res/values/public.xml

The id holder classes in src/main/java (fields `name = 0x7fTTEEEE;` or the same number in decimal,
and the attr ids in the int[] styleables with their `<styleable>_<attr> = <index>` fields) are
slices of one R table. Each defined resource whose R field name is held gets that id. Other attrs
get, in name order, the next slot above the last one given that no holder uses (so a styleable,
which aapt orders by attr id, lists its attrs in name order). Other resources are left to aapt,
which puts them in slots that no holder uses; a type that nobody holds gets one pin to fix its
type id, as type 0x01 must stay empty (aapt1 wants attr or nothing there): anim moves to 0x18.
Held ids are declared in values/ids.xml (aapt1 cannot pin an id made by @+id alone).
Left out: app/core/AnimResources.java (anim ids 0x7f01...) and the
0x7f14 string values of app/core/StringRes2.2.java (string ids minus 0x10000).
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
SKIP_FILES = {os.path.join('app', 'core', 'AnimResources.java')}
SKIP_TYPE_IN_FILE = {os.path.join('app', 'core', 'StringRes2.2.java'): 0x14}

# aapt2 numbers types in name order; kept here for the held ones, anim moved off 0x01
TYPE_IDS = {
    'animator': 0x02, 'array': 0x03, 'attr': 0x04, 'bool': 0x05, 'color': 0x06, 'dimen': 0x07,
    'drawable': 0x08, 'font': 0x09, 'fraction': 0x0a, 'id': 0x0b, 'integer': 0x0c,
    'interpolator': 0x0d, 'layout': 0x0e, 'menu': 0x10, 'mipmap': 0x11, 'navigation': 0x12,
    'plurals': 0x13, 'raw': 0x14, 'string': 0x15, 'style': 0x16, 'xml': 0x17, 'anim': 0x18,
}
TYPE_NAMES = {v: k for k, v in TYPE_IDS.items()}

ID = r'(0x7[fF][0-9a-fA-F]{6}|21[34][0-9]{7})'
FIELD = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*' + ID + r'\s*[;,]')
ARRAY = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*new int\[\]\s*\{([^}]*)\}')
INDEX = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*([0-9]{1,3})\s*;')


def holder_table():
    """{(type, field name): id} from the holder classes; fails on a name or id held twice."""
    table = {}
    for root, _, files in os.walk(JAVA):
        for f in sorted(files):
            if not f.endswith('.java'):
                continue
            path = os.path.join(root, f)
            rel = os.path.relpath(path, JAVA)
            if rel in SKIP_FILES:
                continue
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            found = [(n, int(v, 0)) for n, v in FIELD.findall(text)]
            arrays = {n: [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', body)]
                      for n, body in ARRAY.findall(text)}
            for arr, values in arrays.items():
                for n, i in INDEX.findall(text):
                    if n.startswith(arr + '_') and int(i) < len(values) and values[int(i)] >> 24 == 0x7f:
                        found.append((n[len(arr) + 1:], values[int(i)]))
            for name, value in found:
                t = (value >> 16) & 0xff
                if SKIP_TYPE_IN_FILE.get(rel) == t or t not in TYPE_NAMES:
                    continue
                key = (TYPE_NAMES[t], name)
                if table.get(key, value) != value:
                    sys.exit('%s: %s/%s held as 0x%08x and 0x%08x' % (rel, key[0], name, table[key], value))
                table[key] = value
    seen = {}
    for key, value in table.items():
        if seen.setdefault(value, key) != key:
            sys.exit('0x%08x held for %s and %s' % (value, seen[value], key))
    return table


def defined_resources(apk):
    out = subprocess.run(['aapt', 'dump', 'resources', apk], check=True,
                         capture_output=True, text=True).stdout
    found = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ [^:]+:([a-z-]+)/([^:]+):', out):
        found.add((m.group(1), m.group(2)))
    return found


def main():
    apk = sys.argv[1]
    out_path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'src', 'main', 'res', 'values', 'public.xml')
    table = holder_table()
    defined = defined_resources(apk)
    next_type = max(TYPE_IDS.values()) + 1
    lines = []
    for rtype in sorted({t for t, _ in defined}):
        if rtype not in TYPE_IDS:
            TYPE_IDS[rtype] = next_type
            next_type += 1
        base = 0x7f000000 | TYPE_IDS[rtype] << 16
        held = {v for (t, _), v in table.items() if t == rtype}
        names = sorted(n for t, n in defined if t == rtype)
        last = base - 1
        for name in names:
            value = table.get((rtype, name.replace('.', '_')))
            if value is None and rtype == 'attr' or not held and last < base and not re.search(r'_\d+$', name):
                value = last + 1  # attrs in name order; one pin fixes the id of a type nobody holds
                while value in held:
                    value += 1
                held.add(value)
            if value is None:
                continue  # aapt puts it in a free slot, one that no holder uses
            last = max(last, value)
            lines.append('  <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, value))
    with open(out_path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n')
        f.write('<!-- Written by tools/public_xml.py from the id holder classes; do not edit. -->\n')
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    print('%s: %d resources pinned, %d of them at held ids' % (
        out_path, len(lines), sum(1 for t, n in defined if (t, n.replace('.', '_')) in table)))


if __name__ == '__main__':
    main()
