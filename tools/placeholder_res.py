#!/usr/bin/env python3
"""Writes the placeholder resources of src/main/res: every name the code or the id holders need
that the linked libraries do not define.

Usage: placeholder_res.py LIBS.ap_
  LIBS.ap_  the library resources alone, linked (tools/link-res.sh --libs makes it);
            names it defines are left to the libraries.

Names come from the id holder classes (tools/public_xml.py) and from R.<type>.<name> in the code.
Values are plain: strings read as their name (with %1$s... where a caller formats values into them), colours and drawables are colours picked from the
name (a drawable that the code, a written layout's image view or a menu's icon shows is a small PNG of one solid shape in that colour,
written without PIL, see art(); a written layout's picked view has a selector of two colours),
dimens `_Nsdp`/`_Nssp` are N dp/sp, layouts an empty FrameLayout, navigation graphs
an empty graph in res/xml, raw animations one empty Lottie scene. Raw key stores, certificates and configs get placeholder bytes only.
Files of src/main/res that are not written here (hand-made layouts, graphs, ...) are kept: a name
that has a hand-made file is skipped.
"""
import collections
import colorsys
import hashlib
import os
import re
import shutil
import struct
import sys
import zlib

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import public_xml  # noqa: E402

ROOT = public_xml.ROOT
RES = os.path.join(ROOT, 'src', 'main', 'res')
JAVA = public_xml.JAVA
TYPES = ('anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|'
         'layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|xml|transition')
R_REF = re.compile(r'(?<![\w$])((?:[A-Za-z_]\w*\.)*)R\.(' + TYPES + r')\.([A-Za-z_]\w*)')
GENERATED = '<!-- Placeholders written by tools/placeholder_res.py. -->\n'
LOTTIE = '{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"placeholder","ddd":0,"assets":[],"layers":[]}\n'
NOT_LOTTIE = {  # raw resources that are no animation: placeholder bytes only
    'alpha_cert': b'placeholder\n', 'c_path_prod': b'placeholder\n', 'cielo_dev': b'placeholder\n',
    'cielo_pre_prod': b'placeholder\n', 'cielo_prod': b'placeholder\n', 'fw_module': b'placeholder\n',
    'awsconfiguration': b'{}\n', 'history_response': b'{}\n', 'map_design': b'[]\n', 'timezone': b'[]\n',
    'places_keep': b'<resources/>\n',
}
PNG_MARK = b'Comment\0' + GENERATED[5:-5].encode()  # a tEXt chunk: the images this script writes
ART = 24  # px, the side of a drawable's image
ON, OFF = r'on|online|enabled?|selected|checked|active', r'off|offline|disabled?|unselected|unchecked|inactive|idle'
MODES = (('auto', '#CE93D8'), ('dry', '#FFB74D'), ('fan', '#4DD0E1'), ('aux', '#FF8A65'), ('humid', '#AED581'))
FONT_FILES = {'regular': '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf',
              'bold': '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf'}
# code reads these arrays by position or as numbers (a schedule's day flags are Monday first)
ARRAYS = {
    'dev_array_wifi': ['Change Wi-Fi', 'Disable Wi-Fi'],
    'schedule_arr_days': ['Mon', 'Tue', 'Wed', 'Thu', 'Fri', 'Sat', 'Sun'],
    'schedule_arr_days_full': ['Monday', 'Tuesday', 'Wednesday', 'Thursday', 'Friday', 'Saturday', 'Sunday'],
    'langcode_array': ['en', 'es', 'fr'],
    'link_operators_array': ['&lt;', '&gt;'],
    'link_thermostat_operators_array': ['&lt;', '&gt;'],
}
INT_ARRAYS = {'circular_view_colors', 'default_color_list'}
# attrs of the app's own views; the two ThermostatStyleables arrays are read by index, so their
# attr names sort in index order (aapt orders a styleable by attr id, public.xml gives the ids in
# name order)
STYLEABLES = {
    'CircleBorderView': [('backgroundColor', 'color'), ('borderColor', 'color'), ('borderWidth', 'dimension')],
    'SemiCircularProgressView': [
        ('circular_backgroundColor', 'color'), ('circular_barWidth', 'dimension'),
        ('circular_labelEndText', 'string'), ('circular_labelStartText', 'string'),
        ('circular_labelValueTextColor', 'color'), ('circular_labelValueTextSize', 'dimension'),
        ('circular_textShadowColor', 'color'), ('circular_textShadowDx', 'dimension'),
        ('circular_textShadowDy', 'dimension'), ('circular_textShadowRadius', 'dimension'),
        ('circular_textSize', 'dimension'), ('circular_textStyle', 'integer'), ('circular_text_color', 'color')],
    'ThermostatRangeSeekArc': [
        ('trs_arcColor', 'color'), ('trs_arcWidth', 'dimension'), ('trs_left_progress', 'float'),
        ('trs_max', 'float'), ('trs_min', 'integer'), ('trs_nob_height', 'dimension'),
        ('trs_nob_size', 'dimension'), ('trs_progressColor', 'color'), ('trs_progressWidth', 'dimension'),
        ('trs_right_progress', 'float')],
    'CircleSeekBarTimerUtils': [  # indices 0..12 as CircleSeekBarTimerUtils reads them
        ('arcColor', 'color'), ('arcWidth', 'dimension'), ('isShowText', 'boolean'), ('max', 'integer'),
        ('min', 'integer'), ('progress', 'integer'), ('progressColor', 'color'),
        ('progressWidth', 'dimension'), ('step', 'integer'), ('textColor', 'color'),
        ('textSize', 'dimension'), ('thumb', 'reference'), ('thumbSize', 'dimension')],
    'ThermostatHistoryView': [  # indices 0..7 as MyHorizontalProgessView reads them
        ('currentBlockProgressColor', 'color'), ('maxProgress', 'integer'), ('noOfPart', 'integer'),
        ('progressColor', 'color'), ('progressCurrent', 'integer'), ('roundedCorners', 'boolean'),
        ('stepColor', 'color'), ('viewBackgroundColor', 'color')],
}
THEMES = {  # style name -> parent, for the app styles that act as themes
    'AppTheme': 'Theme.Material3.Light.NoActionBar',
    'AppTheme_NoActionBar': 'AppTheme',
    'material3Theme': 'Theme.Material3.Light.NoActionBar',
    'AppTheme_AppBarOverlay': 'ThemeOverlay.Material3.Dark.ActionBar',
    'AppTheme_PopupOverlay': 'ThemeOverlay.Material3.Light',
    'SplashThemeN': 'AppTheme',
    'AppTheme_NoActionBarN': 'AppTheme',
    'LOGIN_THEME': 'AppTheme',
    'WhiteBackgroundTheme': 'AppTheme',
    'Material3BottomSheetStyle': 'Widget.Material3.BottomSheet.Modal',
    'Material3SheetStyleModal': 'Widget.Material3.BottomSheet.Modal',
    'CustomBottomSheetStyle': 'Widget.Material3.BottomSheet.Modal',
}


def readable(name):
    words = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').split()
    text = ' '.join(words) or name
    return text[0].upper() + text[1:]


def colour(name, kind='color'):
    n = name.lower()
    m = re.search(r'(?:^|_)([0-9a-f]{6})(?:$|_)', n)
    if m:
        return '#' + m.group(1).upper()
    if 'transparent' in n:
        return '#00000000'
    if 'white' in n:
        return '#FFFFFF'
    if 'black' in n:
        return '#212121'
    if kind == 'color' and re.match(r'selected[A-Z]', name):  # a picked segment's colour, words written in it on white
        return '#1E88E5'
    for words, value in (
            (('red', 'error', 'heat'), '#E53935'), (('green',), '#43A047'), (('yellow',), '#FDD835'),
            (('orange',), '#FB8C00'), (('purple',), '#8E24AA'), (('cyan',), '#00ACC1'),
            (('blue', 'cool', 'primary', 'accent'), '#1E88E5'), (('hint',), '#757575'),
            (('text', 'txt', 'heading', 'title'), '#212121'), (('gray', 'grey', 'divider', 'separator'), '#BDBDBD'),
            (('subbg',), '#3A3F47'), (('bg', 'background', 'card', 'screen'), '#F5F5F5')):
        if any(w in n for w in words):
            return value
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65535.0
    r, g, b = colorsys.hsv_to_rgb(h, 0.45, 0.85 if kind == 'drawable' else 0.7)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def shown_drawables():
    """Drawables the code names (R.drawable.<name>, or a drawable id holder class's field) to show them."""
    holders, texts = [r'R\.drawable'], []
    for root, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith(('.java', '.kt')):
                with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                    texts.append(re.sub(r'/\*.*?\*/|//[^\n]*', '', fh.read(), flags=re.S))
                if re.search(r'static final int \w+ = R\.drawable\.', texts[-1]) or any(
                        int(v, 0) >> 16 & 0xff == 8 for _, v in public_xml.FIELD.findall(texts[-1])):
                    holders.append(f.split('.')[0])
    ref = re.compile(r'(?<![\w$])(?:%s)\.(\w+)' % '|'.join(holders))
    return {n for t in texts for n in ref.findall(re.sub(r'\bint\s+(\w+)\s*=\s*R\.drawable\.\1\b', '', t))}


def art(name, shown):
    """A drawable's image: one solid shape in its colour with a greyer edge, so that it shows on light and
    dark screens. A control's off state is grey (so is the plain partner of an `_enabled`/`_selected` one), a
    selected plain background light blue, and modes on plain backgrounds have their own tints. Backgrounds
    fill the image, round things are circles, other things take one of four shapes."""
    c = colour(name, 'drawable')
    state = re.compile(r'(?:^|_)(?:%s)(?=_|$)' % ON)
    if re.search(r'(?:^|_)(?:%s)(?=_|$)' % OFF, name) or any(state.sub('', n) == name for n in shown if n != name):
        c = '#BDBDBD'
    elif c in ('#F5F5F5', '#FFFFFF') and state.search(name):
        c = '#90CAF9'
    elif c == '#F5F5F5':
        c = next((v for w, v in MODES if re.search(r'(?:^|_)%s' % w, name)), c)
    argb = [int(c[i:i + 2], 16) for i in range(1, len(c), 2)]
    a, rgb = (argb[0], argb[1:]) if len(argb) == 4 else (255, argb)
    edge = bytes((v + 128) // 2 for v in rgb) + bytes([a])
    fill = bytes(rgb) + bytes([a])
    digits = re.search(r'_(\d+)$', name)
    kind = ('circle', 'square', 'diamond', 'triangle')[
        int(digits.group(1) if digits else hashlib.md5(name.encode()).hexdigest(), 10 if digits else 16) % 4]
    if re.search(r'bg|background|border|btn|button|toast|card|keypad|ripple|gradient|shadow|swap|bar|layer|stroke', name):
        kind = 'rect'
    elif re.search(r'round|circle|dot|avatar', name):
        kind = 'circle'
    rows = []
    for y in range(ART):
        row = b'\0'
        for x in range(ART):
            u, v = (2 * x + 1) / ART - 1, (2 * y + 1) / ART - 1  # -1..1
            d = {'rect': max(abs(u), abs(v)), 'circle': (u * u + v * v) ** 0.5, 'square': max(abs(u), abs(v)) / 0.8,
                 'diamond': abs(u) + abs(v), 'triangle': max(v, abs(u) * 2 - v) / 0.9}[kind]  # 1 on the edge
            row += fill if d <= 1 - 3.0 / ART else edge if d <= 1 else bytes(4)
        rows.append(row)

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', ART, ART, 8, 6, 0, 0, 0))
            + chunk(b'tEXt', PNG_MARK) + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))


PICKED = 'placeholder_picked'  # binding_layouts.py puts it behind a view that the code sets picked
PICKED_XML = ('<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
              + ''.join('    <item android:state_%s="true"><shape><solid android:color="#90CAF9" /></shape></item>\n' % s
                        for s in ('selected', 'checked', 'activated'))
              + '    <item><shape><solid android:color="#00000000" /></shape></item>\n</selector>\n')
PICKED_COLOR = ('<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
                + ''.join('    <item android:state_%s="true" android:color="#90CAF9" />\n' % s for s in ('selected', 'checked'))
                + '    <item android:color="#00000000" />\n</selector>\n')


def layout_images():
    """Drawables that the layouts show as a view's image (android:src), the menus as an item's icon
    (android:icon: a bottom bar shows it), and the picked state's."""
    found = set()
    for d in ('layout', 'menu'):
        for f in os.listdir(os.path.join(RES, d)):
            with open(os.path.join(RES, d, f), encoding='utf-8') as fh:
                text = fh.read()
            found.update(re.findall(r'android:(?:src|icon)="@drawable/(\w+)"', text) + re.findall(r'"@drawable/(%s)"' % PICKED, text))
    return found


def layout_colours():
    return {PICKED} if any('"@color/%s"' % PICKED in open(os.path.join(RES, 'layout', f), encoding='utf-8').read()
                           for f in os.listdir(os.path.join(RES, 'layout'))) else set()


def dimen(name):
    m = re.fullmatch(r'_(minus)?(\d+)(sdp|ssp)', name)
    if m:
        return '%s%s%s' % ('-' if m.group(1) else '', m.group(2), 'dp' if m.group(3) == 'sdp' else 'sp')
    if re.search(r'text|txt|font|_ts$', name.lower()):
        return '14sp'
    return '8dp'


def code_refs():
    found = collections.defaultdict(set)
    for root, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith(('.java', '.kt')):
                with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                    text = re.sub(r'/\*.*?\*/|//[^\n]*', '', fh.read(), flags=re.S)
                for qual, rtype, name in R_REF.findall(text):
                    if not qual.startswith('android.') and rtype != 'styleable':
                        found[rtype].add(name)
    return found


def split_args(text, start):
    """The top-level arguments of the call whose '(' is at text[start]."""
    depth, args, cur = 0, [], ''
    for i in range(start, min(len(text), start + 2000)):
        ch = text[i]
        if ch in '([{':
            depth += 1
            if depth == 1:
                continue
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                return args + [cur.strip()]
        elif ch == ',' and depth == 1:
            args.append(cur.strip())
            cur = ''
            continue
        cur += ch
    return args + [cur.strip()]


def format_args():
    """{string name: how many values the code formats into it}."""
    ref = r'getString\(\s*(?:[\w.]+\.)?(?:R\.string|[A-Z]\w*)\.(\w+)\s*'
    count = collections.defaultdict(int)
    for root, _, files in os.walk(JAVA):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                text = fh.read()
            for m in re.finditer(ref + r',', text):  # getString(id, args...)
                n = len(split_args(text, text.index('(', m.start()))) - 1
                count[m.group(1)] = max(count[m.group(1)], n)
            for m in re.finditer(ref + r'\)\s*\.format\(', text):  # getString(id).format(args...)
                n = len(split_args(text, m.end() - 1))
                count[m.group(1)] = max(count[m.group(1)], n)
            for m in re.finditer(r'\bformat\(', text):  # String.format([locale,] getString(id), args...)
                args = split_args(text, m.end() - 1)
                i = 1 if re.search(r'locale', args[0], re.I) else 0
                fmt = args[min(i, len(args) - 1)]
                if re.fullmatch(r'\w+', fmt):  # a variable: the string last given to it
                    given = re.findall(r'\b%s\s*=\s*([^;\n]*)' % fmt, text[:text.rfind('\n', 0, m.start())])
                    fmt = given[-1].strip() if given else ''
                g = re.fullmatch(r'(?:[\w.()]+\.)?' + ref + r'\)', fmt)
                if g:
                    count[g.group(1)] = max(count[g.group(1)], len(args) - i - 1)
    return count


def existing_files():
    """(type, name) of the resources in src/main/res that this script does not write."""
    have = set()
    for d in os.listdir(RES) if os.path.isdir(RES) else []:
        if d == 'values':
            for f in os.listdir(os.path.join(RES, d)):
                with open(os.path.join(RES, d, f), encoding='utf-8') as fh:
                    text = fh.read()
                if GENERATED in text or f == 'public.xml':
                    continue
                for tag, rtype, name in re.findall(r'<(\w+)(?: type="(\w+)")? name="([^"]+)"', text):
                    rtype = rtype or {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    have.add((rtype, name.replace('.', '_')))
            continue
        if d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(RES, d)):
            path = os.path.join(RES, d, f)
            with open(path, 'rb') as fh:
                head = fh.read(200)
            if GENERATED.encode() not in head and not is_generated_binary(d, f, head):
                have.add((d.split('-')[0], f.split('.')[0]))
    return have


def is_generated_binary(d, f, head):
    name = f.split('.')[0]
    return (d == 'raw' and (head == LOTTIE.encode()[:200] or head == NOT_LOTTIE.get(name)) or d == 'font'
            or d == 'drawable' and PNG_MARK in head)


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    mode = 'wb' if isinstance(text, bytes) else 'w'
    with open(path, mode) as f:
        f.write(text)


def values_file(name, body):
    write(os.path.join(RES, 'values', name),
          '<?xml version="1.0" encoding="utf-8"?>\n' + GENERATED + '<resources>\n' + ''.join(body) + '</resources>\n')


def main():
    libs = {(t, n.replace('.', '_')) for t, n in public_xml.defined_resources(sys.argv[1])}
    need = set(public_xml.holder_table())
    for rtype, names in code_refs().items():
        need |= {(rtype, n) for n in names}
    need |= {('layout', 'widget_loading_bar'), ('drawable', 'ic_cielo_icon'), ('string', 'app_name')}
    images = layout_images()
    need |= {('drawable', n) for n in images}
    need |= {('color', n) for n in layout_colours()}
    # ids all go in ids.xml, library ones too: aapt1 pins (public.xml) only ids defined in values;
    # app_name is the app's own (dexter defines one too)
    need = {k for k in need if (k not in libs or k[0] == 'id' or k == ('string', 'app_name')) and k[0] != 'attr'}
    keep = existing_files()
    by_type = collections.defaultdict(list)
    for rtype, name in sorted(need):
        if (rtype, name) not in keep:
            by_type[rtype].append(name)

    formats = format_args()
    values_file('strings.xml', ['    <string name="%s">%s</string>\n' % (
        n, readable(n) + ''.join(' %%%d$s' % (i + 1) for i in range(formats.get(n, 0)))) for n in by_type['string']])
    values_file('colors.xml', ['    <color name="%s">%s</color>\n' % (n, colour(n)) for n in by_type['color'] if n != PICKED])
    values_file('dimens.xml', ['    <dimen name="%s">%s</dimen>\n' % (n, dimen(n)) for n in by_type['dimen']])
    shown = (shown_drawables() | images) & set(by_type['drawable']) - {PICKED}
    for f in os.listdir(os.path.join(RES, 'drawable')):  # images of names no longer shown go
        if f.endswith('.png') and ('drawable', f[:-4]) not in keep:
            os.remove(os.path.join(RES, 'drawable', f))
    for n in shown:
        write(os.path.join(RES, 'drawable', n + '.png'), art(n, shown))
    if PICKED in by_type['drawable']:
        write(os.path.join(RES, 'drawable', PICKED + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + GENERATED + PICKED_XML)
    if PICKED in by_type['color']:
        write(os.path.join(RES, 'color', PICKED + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + GENERATED + PICKED_COLOR)
    values_file('drawables.xml', ['    <drawable name="%s">%s</drawable>\n' % (n, colour(n, 'drawable'))
                                  for n in by_type['drawable'] if n not in shown and n != PICKED])
    values_file('ids.xml', ['    <item type="id" name="%s" />\n' % n for n in by_type['id']])
    body = []
    for n in by_type['array']:
        if n in INT_ARRAYS:
            body.append('    <array name="%s">\n%s    </array>\n' % (n, ''.join(
                '        <item>%s</item>\n' % c for c in ('#1E88E5', '#43A047', '#FB8C00', '#E53935'))))
        else:
            items = ARRAYS.get(n) or ['%s %d' % (readable(n), i) for i in (1, 2, 3)]
            body.append('    <string-array name="%s">\n%s    </string-array>\n' % (
                n, ''.join('        <item>%s</item>\n' % i for i in items)))
    values_file('arrays.xml', body)
    body = []
    for n in by_type['style']:
        parent = THEMES.get(n)
        if parent is None and re.search(r'BottomSheet.*(Dialog|Theme)|(Dialog|Theme).*BottomSheet', n):
            parent = 'ThemeOverlay.Material3.BottomSheetDialog'
        elif parent is None and re.search(r'Alert', n) and re.search(r'Theme|Dialog', n):
            parent = 'Theme.Material3.Light.Dialog.Alert'
        elif parent is None and re.search(r'Dialog', n) and re.search(r'Theme|Style|^MyDialog$|^CustomDialog$', n):
            parent = 'Theme.Material3.Light.Dialog'
        if n == 'AppTheme':
            body.append('    <style name="AppTheme" parent="%s">\n'
                        '        <item name="colorPrimary">@color/colorPrimary</item>\n'
                        '        <item name="colorPrimaryDark">@color/colorPrimaryDark</item>\n'
                        '        <item name="colorAccent">@color/colorAccent</item>\n'
                        '    </style>\n' % parent)
        elif parent:
            body.append('    <style name="%s" parent="%s" />\n' % (n, parent))
        else:
            body.append('    <style name="%s" />\n' % n)
    values_file('styles.xml', body)
    body = []
    lib_attrs = {n for t, n in libs if t == 'attr'}
    for styleable, attrs in sorted(STYLEABLES.items()):
        body.append('    <declare-styleable name="%s">\n' % styleable)
        for a, fmt in attrs:
            body.append('        <attr name="%s"%s />\n' % (a, '' if a in lib_attrs else ' format="%s"' % fmt))
        body.append('    </declare-styleable>\n')
    values_file('attrs.xml', body)

    xml = '<?xml version="1.0" encoding="utf-8"?>\n' + GENERATED
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'
    for n in by_type['layout']:
        write(os.path.join(RES, 'layout', n + '.xml'), xml + '<FrameLayout%s\n    android:layout_width="match_parent"\n'
              '    android:layout_height="match_parent" />\n' % ns)
    for n in by_type['menu']:
        write(os.path.join(RES, 'menu', n + '.xml'), xml + '<menu%s />\n' % ns)
    # aapt1 knows no res/navigation: a graph is res/xml/<name>.xml, and R.navigation.<name> an alias
    graphs = sorted(n for t, n in need if t == 'navigation')
    values_file('navigation.xml', ['    <item type="navigation" name="%s">@xml/%s</item>\n' % (n, n) for n in graphs])
    for n in graphs:
        if ('xml', n) not in keep:
            write(os.path.join(RES, 'xml', n + '.xml'), xml + '<navigation%s\n    android:id="@+id/%s" />\n' % (ns, n))
    for n in by_type['anim']:
        a, b = ('1.0', '0.0') if re.search(r'out|exit', n) else ('0.0', '1.0') if re.search(r'in|enter|from', n) else ('1.0', '1.0')
        write(os.path.join(RES, 'anim', n + '.xml'), xml + '<alpha%s\n    android:duration="200"\n'
              '    android:fromAlpha="%s"\n    android:toAlpha="%s" />\n' % (ns, a, b))
    for n in by_type['raw']:
        if n in NOT_LOTTIE:
            write(os.path.join(RES, 'raw', n), NOT_LOTTIE[n])
        else:
            write(os.path.join(RES, 'raw', n + '.json'), LOTTIE)
    font_dir = os.path.join(RES, 'font')
    for n in by_type['font']:
        weight = 'bold' if re.search(r'bold|semibold|medium', n) else 'regular'
        if n in ('montserrat_regular', 'montserrat_bold'):
            os.makedirs(font_dir, exist_ok=True)
            shutil.copyfile(FONT_FILES[weight], os.path.join(font_dir, n + '.ttf'))
        else:
            write(os.path.join(font_dir, n + '.xml'), xml + (
                '<font-family%s\n    xmlns:app="http://schemas.android.com/apk/res-auto">\n'
                '    <font android:font="@font/montserrat_%s" android:fontStyle="normal" android:fontWeight="%s"\n'
                '        app:font="@font/montserrat_%s" app:fontStyle="normal" app:fontWeight="%s" />\n'
                '</font-family>\n') % (ns, weight, 700 if weight == 'bold' else 400, weight,
                                       700 if weight == 'bold' else 400))
    print(', '.join('%s %d' % (t, len(v)) for t, v in sorted(by_type.items())))


if __name__ == '__main__':
    main()
