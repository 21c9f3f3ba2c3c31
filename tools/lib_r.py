#!/usr/bin/env python3
"""Writes the R class of each library: the names of the library's own R.txt, with the ids of the
linked table (aapt's full R for every library package would be ~3.7 MB of source each).

Usage: lib_r.py LINKED_R.txt OUT_DIR PACKAGE:LIB_R.txt...
  LINKED_R.txt  R.txt written by aapt --output-text-symbols for the whole link
  OUT_DIR       R.java goes to OUT_DIR/<package path>/R.java
"""
import collections
import os
import sys


def read(path):
    """{(kind, type, name): value} from an R.txt."""
    table = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[0], parts[1], parts[2])] = parts[3].strip()
    return table


def main():
    linked = read(sys.argv[1])
    out = sys.argv[2]
    names = collections.defaultdict(set)
    for arg in sys.argv[3:]:
        package, path = arg.split(':', 1)
        names[package].update(key for key in read(path) if key in linked)
    for package in sorted(names):
        types = collections.defaultdict(list)
        for key in sorted(names[package]):
            types[key[1]].append(key)
        lines = ['/* Written by tools/lib_r.py from the linked R.txt. */', 'package %s;' % package, '',
                 'public final class R {']
        for rtype in sorted(types):
            lines.append('    public static final class %s {' % rtype)
            for kind, _, name in types[rtype]:
                value = linked[(kind, rtype, name)]
                if kind == 'int[]':
                    value = 'new int[] ' + value
                lines.append('        public static final %s %s = %s;' % (kind, name, value))
            lines.append('    }')
        lines.append('}')
        target = os.path.join(out, *package.split('.'))
        os.makedirs(target, exist_ok=True)
        with open(os.path.join(target, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
