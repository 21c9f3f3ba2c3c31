#!/usr/bin/env python3
"""Writes res/layout/<name>.xml for the layouts of the binding classes in src/main/java, so that
every view a binding looks up is there, with its id and class.

Usage: binding_layouts.py

- View binding (`bind(View)` with ViewBindings.findChildViewById): the root of the class's type,
  then every view it looks up, with its id; a view handed to another binding's bind() is an
  <include> of that binding's layout.
- Data binding (a ViewDataBinding base and its impl with mapBindings): root tagged
  `layout/<name>_0`; views the impl finds by id (sViewsWithIds) get that id, the other bound views
  the tag `binding_<n>`; each include of IncludedLayouts sits directly under its parent view.
- Other layouts that a file inflates: the views the file looks up with findViewById.
- A layout that IncludedLayouts names gets its root tag `layout/<name>_0`.
The views stand one under another at full width, in a column that scrolls where it is longer
than its room; the root keeps the class its binding names, the views their ids, tags and the
parents that mapBindings and the code read (an include under its parent, a view whose layout
params the code makes). Fragment hosts, pagers, lists and a drawer's content fill the room left to
them; a list row and a dialog's or sheet's content are as tall as their views. What the code takes
for granted: a word (from the view's id) on a text, a button or a card that the code taps or reads
and nothing gives one, a hint on such an edit field; a layout manager on a list the code gives
none; the views of the Groups that the code shows and hides; a slider's range.
A layout file that another hand wrote (no marker comment) is left alone.
"""
import collections
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import public_xml  # noqa: E402
from placeholder_res import readable  # noqa: E402

JAVA = public_xml.JAVA
LAYOUT_DIR = os.path.join(public_xml.ROOT, 'src', 'main', 'res', 'layout')
MARK = '<!-- Views of the binding classes, written by tools/binding_layouts.py. -->\n'
PLACEHOLDER_MARK = '<!-- Placeholders written by tools/placeholder_res.py. -->'
SCROLLS = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView'}
ANDROID_PACKAGES = ('android.widget.', 'android.view.', 'android.webkit.')
REF = r'(?:[\w.]*\.)?(?:R\.\w+|[A-Z]\w*)\.(\w+)'


def strip(text):
    text = re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S)
    return re.sub(r'@(?:androidx\.annotation\.)?(?:NonNull|Nullable)\s+', '', text)


def classes(pieces=False):
    """{qualified name: (path, text, imports, package)} of the Java files (piece files A.2.java
    only if asked, under the name A.2)."""
    found = {}
    for root, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith('.java') and (pieces or f.count('.') == 1):
                path = os.path.join(root, f)
                with open(path, encoding='utf-8', errors='replace') as fh:
                    text = strip(fh.read())
                pkg = (re.search(r'^\s*package\s+([\w.]+)', text, re.M) or [None, ''])[1]
                imports = dict((m.group(2), m.group(1) + '.' + m.group(2))
                               for m in re.finditer(r'^\s*import\s+([\w.]+)\.(\w+)\s*;', text, re.M))
                found[pkg + '.' + f[:-5]] = (path, text, imports, pkg)
    return found


def resolver(all_classes):
    simple = collections.defaultdict(list)
    for fqn in all_classes:
        simple[fqn.split('.')[-1]].append(fqn)

    def resolve(name, imports, pkg):
        """The qualified name of a class named in a file with these imports, or None."""
        if '.' in name:
            return name if name in all_classes else None
        for fqn in (imports.get(name), pkg + '.' + name):
            if fqn in all_classes:
                return fqn
        return simple[name][0] if len(simple[name]) == 1 else None
    return resolve


ANDROID_VIEWS = set("""View ViewGroup ViewStub TextView ImageView FrameLayout LinearLayout RelativeLayout
Button ImageButton EditText ProgressBar RadioButton RadioGroup CheckBox Switch ToggleButton SeekBar
RatingBar Spinner ScrollView HorizontalScrollView ListView GridView GridLayout TableLayout TableRow
Space TextSwitcher ViewSwitcher ViewFlipper ViewAnimator ImageSwitcher NumberPicker TimePicker
DatePicker CalendarView AutoCompleteTextView CheckedTextView Chronometer TextClock SearchView Toolbar
WebView VideoView SurfaceView TextureView""".split())
VIEWISH = re.compile(r'(View|Layout|Button|Group|Bar|Text|Image|Picker|Spinner|Switch|Slider|Indicator|Card|Toolbar|Pager|Chip)$')


def view_tag(type_name, imports, pkg, resolve, all_classes=None):
    """The XML tag for a view class named in a binding (FrameLayout where the class is unknown)."""
    if type_name == 'var':
        return 'View'
    if '.' in type_name and not type_name.startswith(('app.', 'core.', 'com.brinono.')):
        return type_name
    full = type_name if '.' in type_name else imports.get(type_name) or resolve(type_name, imports, pkg)
    if full is None:
        return type_name if type_name in ANDROID_VIEWS else 'FrameLayout'
    if full.startswith(ANDROID_PACKAGES):
        return type_name if '.' not in type_name else full
    if full == 'androidx.databinding.ViewStubProxy':
        return 'ViewStub'
    if all_classes is not None and full in all_classes and not is_view(full, all_classes, resolve):
        return 'FrameLayout'
    return full


def is_view(fqn, all_classes, resolve, depth=0):
    """Whether a class of the tree extends a view class (judged by the first outside class's name)."""
    _, text, imports, pkg = all_classes[fqn]
    m = re.search(r'class\s+' + fqn.split('.')[-1] + r'\b[^{]*?\bextends\s+([\w.]+)', text)
    if not m or depth > 10:
        return False
    parent = resolve(m.group(1), imports, pkg)
    if parent in all_classes:
        return is_view(parent, all_classes, resolve, depth + 1)
    return bool(VIEWISH.search(m.group(1))) or m.group(1).split('.')[-1] in ANDROID_VIEWS


def layout_of(text):
    m = re.search(r'(?:inflateInternal\([^,]+,|\.inflate\()\s*' + REF + r'\s*,', text)
    return m.group(1) if m else None


def id_name(field, known_ids):
    """The id a binding field stands for: the field name, or its snake_case form if only that is known."""
    if field in known_ids:
        return field
    snake = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', field).lower()
    return snake if snake in known_ids else field


def view_binding(text):
    """(root type, root id var or None, [(id, type, var, include binding or None)]) or None."""
    m = re.search(r'\bbind\(\s*(?:final\s+)?(?:android\.view\.)?View\s+(\w+)\s*\)\s*\{(.*)', text, re.S)
    if not m:
        return None
    root, body = m.group(1), m.group(2)
    body = re.sub(r'(findChildViewById\(\s*\w+\s*,\s*)\w+\s*=\s*\(?\s*([\w.]+)\s*\)?\s*\)', r'\1\2)', body)
    views = []
    for vm in re.finditer(r'(?:final\s+)?([\w.<>]+)\s+(\w+)\s*=\s*\(?\s*(?:\([\w.<>]+\)\s*)?[\w.]+\.findChildViewById\('
                          r'\s*' + root + r'\s*,\s*([\w.]+)\s*\)', body):
        vtype, var, arg = vm.groups()
        if '.' in arg:
            idn = arg.split('.')[-1]
        else:  # the last `arg = X.name;` before the call
            sets = re.findall(r'\b' + arg + r'\s*=\s*' + REF + r'\s*;', body[:vm.start()])
            if not sets:
                continue
            idn = sets[-1]
        inc = re.search(r'(\w+)\s+\w+\s*=\s*([\w.]+)\.bind\(\s*' + var + r'\s*\)', body)
        views.append((idn, vtype, var, inc.group(2).split('.')[-1] if inc else None))
    for vm in re.finditer(r'\(\s*(\w+)\s*=\s*\(([\w.<>]+)\)\s*[\w.]+\.findChildViewById\(\s*' + root + r'\s*,\s*\(?\s*(?:\w+\s*=\s*)?([\w.]+)\s*\)?\s*\)', body):
        var, vtype, arg = vm.groups()  # a view declared before and looked up inside a condition
        if '.' in arg and var not in [v[2] for v in views]:
            views.append((arg.split('.')[-1], vtype, var, None))
    if not views and 'findChildViewById' in body:
        return None
    cast = r'\(([\w.]+)\)\s*' + root + r'\b'
    root_type = (re.search(r'return\s+new\s+\w+\(\s*' + cast, body) or re.search(cast, body) or
                 re.search(r'private\s+final\s+([\w.]+)\s+rootView\s*;', text))
    root_var = re.search(r'([\w.]+)\s+(\w+)\s*=\s*\([\w.]+\)\s*' + root + r'\s*;', body)
    root_id = root_var.group(2) if root_var else None
    if root_id and not re.search(r'public\s+final\s+[\w.]+\s+' + root_id + r'\s*;', text):
        root_id = None  # a local name, not a field
    # the root handed to the constructor a second time: the field it fills names the root's id
    new = re.search(r'return\s+new\s+\w+\(([^;]*)\)\s*;', body)
    name = (re.search(r'class\s+(\w+)', text) or [0, '\\w+'])[1]
    ctor = re.search(r'private\s+' + name + r'\(([^)]*)\)\s*\{(.*?)\}', text, re.S)
    if new and ctor:
        args = [re.sub(r'^\([\w.]+\)\s*', '', a.strip()) for a in new.group(1).split(',')]
        params = re.findall(r'([\w.]+)\s+(\w+)\s*(?:,|$)', ctor.group(1))
        assign = dict((p, f) for f, p in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', ctor.group(2)))
        for i, arg in enumerate(args[1:len(params)], 1):
            if arg in (root, root_var.group(2) if root_var else root):
                root_id = assign.get(params[i][1], params[i][1])
    return (root_type.group(1) if root_type else 'FrameLayout'), root_id, views


def data_binding(base_text, impl_text):
    """(base fields by binding index, ids by index, (parent, layout, index) includes, casts by index)."""
    ctor = re.search(r'protected\s+\w+\(\s*Object\s+\w+\s*,\s*View\s+\w+\s*,\s*int\s+\w+\s*((?:,\s*[\w.<>]+\s+\w+\s*)*)\)\s*\{(.*?)\n\s*\}',
                     base_text, re.S)
    params = re.findall(r',\s*([\w.<>]+)\s+(\w+)', ctor.group(1)) if ctor else []
    assign = dict((p, f) for f, p in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', ctor.group(2))) if ctor else {}
    fields = [assign.get(p, p) for _, p in params]
    if 'mapBindings(' not in impl_text:  # base alone: its views, each by id
        return {}, dict(enumerate(fields, 1)), [], dict(enumerate((t for t, _ in params), 1))
    sup = re.search(r'super\(\s*\w+\s*,\s*\w+\s*,\s*\d+\s*((?:\s*,\s*(?:\([\w.<>]+\)\s*)?(?:bindings\[\d+\]|null))*)\s*\)', impl_text)
    by_index, casts = {}, {}
    if sup:
        args = re.findall(r',\s*(?:\(([\w.<>]+)\)\s*)?(?:bindings\[(\d+)\]|null)', sup.group(1))
        for (cast, idx), field in zip(args, fields):
            if idx:
                by_index[int(idx)] = field
                casts[int(idx)] = cast
    for cast, idx in re.findall(r'this\.mboundView\d+\s*=\s*\(([\w.<>]+)\)\s*bindings\[(\d+)\]', impl_text):
        casts[int(idx)] = cast
    for cast, idx in re.findall(r'\(([\w.<>]+)\)\s*\w+\[(\d+)\]', impl_text):
        if cast not in ('View', 'android.view.View', 'Object'):
            casts.setdefault(int(idx), cast)  # any other cast of a slot (a root held in a local)
    for bound, idx in re.findall(r'(\w+Binding\w*)\.bind\(\s*(?:\([\w.]+\)\s*)?\w+\[(\d+)\]\s*\)', impl_text):
        casts[int(idx)] = bound  # a view handed to a view binding's bind(): an include of its layout
    for bound, idx in re.findall(r'\((\w+Binding\w*)\)\s*[\w.]*DataBindingUtil\.bind\(\s*(?:\([\w.]+\)\s*)?\w+\[(\d+)\]\s*\)', impl_text):
        casts[int(idx)] = bound  # a view handed to DataBindingUtil.bind(): an include of its layout
    with_ids = dict((int(n), name) for name, n in re.findall(r'(?:sViewsWithIds|sparseIntArray)\.put\(\s*' + REF + r'\s*,\s*(\d+)\s*\)', impl_text))
    includes = []
    for parent, names, idxs in re.findall(r'setIncludes\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}', impl_text):
        for name, idx in zip(re.findall(r'"(\w+)"', names), re.findall(r'\d+', idxs)):
            includes.append((int(parent), name, int(idx)))
    return by_index, with_ids, includes, casts


EDITS = ('EditText', 'TextInputEditText', 'AppCompatEditText', 'AutoCompleteTextView',
         'MaterialAutoCompleteTextView')


def element(tag, attrs, children=()):
    return (tag, list(attrs), list(children))


def child(tag, attrs):
    return element(tag, attrs + [('android:layout_width', 'wrap_content'), ('android:layout_height', 'wrap_content')])


def render(node, indent=''):
    tag, attrs, children = node
    attr_text = ''.join('\n%s    %s="%s"' % (indent, k, v) for k, v in attrs if not k.startswith('_'))
    if not children:
        return '%s<%s%s />\n' % (indent, tag, attr_text)
    return '%s<%s%s>\n%s%s</%s>\n' % (indent, tag, attr_text,
                                      ''.join(render(c, indent + '    ') for c in children), indent, tag)


def all_nodes(nodes):
    for n in nodes:
        yield n
        yield from all_nodes(n[2])


def nest_edit_texts(children):
    """A TextInputLayout holds an edit text (getEditText() is read): the bound one whose name
    ends like the layout's (tilName / etName), else the one after it that no layout's name
    claims, else a plain one."""
    def stem(node):
        ident = dict(node[1]).get('android:id', '')
        return re.sub(r'^@\+id/[a-z]*_?', '', ident).lower()
    edits = [c for c in children if c[0].split('.')[-1] in EDITS]
    tils = [c for c in children if c[0].endswith('TextInputLayout')]
    stems = set(stem(t) for t in tils)
    for til in tils:
        match = [e for e in edits if stem(e) and stem(e) == stem(til)]
        after = children[children.index(til) + 1:children.index(til) + 2]
        if not match and after and after[0] in edits and stem(after[0]) not in stems:
            match = after  # no field of its name: the one after it (inputEmail, edtLUsername)
            til[1].append(('_paired', '1'))
        if match:
            edits.remove(match[0])
            children.remove(match[0])
            til[2].append(match[0])
        elif not til[2]:
            til[2].append(child('com.google.android.material.textfield.TextInputEditText', []))
    return children


NAV_HOSTS = set()  # ids the code finds as a NavHostFragment


def fit(node):
    """Views that refuse to inflate otherwise: SlidingUpPanelLayout wants a gravity and two
    children; a container the code reads as NavHostFragment holds one; a DrawerLayout's
    NavigationView is its drawer."""
    tag, attrs, children = node
    ident = dict(attrs).get('android:id', '')[len('@+id/'):]
    if ident in NAV_HOSTS:
        node = ('androidx.fragment.app.FragmentContainerView',
                [a for a in attrs if a[0] != 'android:tag'] +
                [('android:name', 'androidx.navigation.fragment.NavHostFragment'), ('app:defaultNavHost', 'true')], children)
        tag, attrs, children = node
    if tag.endswith('SlidingUpPanelLayout'):  # its first child is the main content, the second the panel
        attrs.append(('android:gravity', 'bottom'))
        while len(children) < 2:
            children.insert(0, child('FrameLayout', []))
    if tag.endswith('DrawerLayout'):  # the drawer is the child the code opens (a NavigationView)
        for c in children:
            if c[0].endswith('.NavigationView'):  # not a BottomNavigationView
                c[1].append(('android:layout_gravity', 'start'))
    children[:] = [fit(c) for c in children]
    return node


# The column: the views stand one under another at full width. A group lays out its own
# children where an include must stay directly under it (mapBindings finds an include only
# there); elsewhere the children go into a vertical LinearLayout (a ConstraintLayout where a
# Group holds some of them: a Group shows and hides only its ConstraintLayout's children), in a
# NestedScrollView that it fills when it is shorter; beside a fragment host (whose screen may
# want an exact height) only what does not fill scrolls.
APP = 'http://schemas.android.com/apk/res-auto'
FILLERS = re.compile(r'(RecyclerView|ListView|GridView|ViewPager2?|FragmentContainerView|SlidingUpPanelLayout)$')
UNSCROLLED = re.compile(r'(FragmentContainerView|SlidingUpPanelLayout|DrawerLayout)$')  # want an exact height
HELPERS = re.compile(r'(Guideline|Group|Barrier|Flow)$')  # constraint helpers: not in the column
TEXTUAL = re.compile(r'(TextView|Button|CheckBox|Chip)$')
NOT_TEXTUAL = re.compile(r'(ImageButton|FloatingActionButton|EditText|AutoCompleteTextView)$')
HOST_IDS = set()  # containers the code puts fragments in
OVER_IDS = set()  # containers the code adds screens to on a back stack, over what else is shown
DRAWN = set()  # the app's views drawn on View's own measure, which takes all the room offered
DRAWER_WIDTH = '280dp'
MATCH, WRAP = 'match_parent', 'wrap_content'


def short(tag):
    return tag.split('.')[-1]


def get(node, key):
    return dict(node[1]).get(key)


def put(node, key, value):
    attrs = node[1]
    for i, (k, _) in enumerate(attrs):
        if k == key:
            attrs[i] = (key, value)
            return
    attrs.append((key, value))


def ident(node):
    return (get(node, 'android:id') or '')[len('@+id/'):]


def size(node, width, height, weight=None):
    put(node, 'android:layout_width', width)
    put(node, 'android:layout_height', height)
    if weight:
        put(node, 'android:layout_weight', weight)


class Layout:
    """What the column needs to know of one layout and of the layouts it includes."""
    fills = {}  # layout: whether something in it fills the room it is given
    hosts = {}  # layout: whether something in it wants an exact height
    root_ids = {}  # layout: the id of its root

    def __init__(self):
        self.count = 0
        self.taken = set()  # root ids given to includes

    def new_id(self, node):
        """The node's id; an include without one gets its layout's root id (a new one where another include of
        that layout has it: the views placed under each must tell them apart), other views a new one."""
        if not ident(node):
            root_id = node[0] == 'include' and Layout.root_ids.get(included(node))
            if root_id in self.taken:
                root_id = None
            self.taken.add(root_id)
            if not root_id:
                self.count += 1
                root_id = 'column_%d' % self.count
            node[1].insert(0, ('android:id', '@+id/' + root_id))
        return '@id/' + ident(node)


def included(node):
    return (get(node, 'layout') or '')[len('@layout/'):]


def is_direct(node, group=None):
    """Whether node stays directly under group: an include that mapBindings finds there, a view
    whose layout params the code makes for a parent of group's class."""
    return get(node, '_direct') is not None or group is not None and get(node, '_pinned') == short(group[0])


def is_host(node):
    """Whether node holds what wants an exact height: a fragment or nav host (whose screen may be a
    DrawerLayout), a sliding panel, a drawer."""
    tag, _, kids = node
    if tag == 'include':
        return Layout.hosts.get(included(node), False)
    return bool(UNSCROLLED.search(tag)) or ident(node) in NAV_HOSTS or (
        ident(node) in HOST_IDS and tag.endswith('FrameLayout')) or any(is_host(k) for k in kids)


def is_filler(node):
    tag, _, kids = node
    if tag == 'include':
        return Layout.fills.get(included(node), False)
    if FILLERS.search(tag) or ident(node) in NAV_HOSTS or (
            ident(node) in HOST_IDS and re.search(r'(FrameLayout|FragmentContainerView)$', tag)):
        return True
    return short(tag) not in SCROLLS and any(is_filler(k) for k in kids)


def arrange(node, room, layout):
    """Lays out node's children; room is 'fill' where node's height is set from outside, 'wrap'
    where node is as tall as its views."""
    tag, attrs, kids = node
    name = short(tag)
    if not kids or tag == 'include' or get(node, '_made'):
        return
    if name.endswith('TextInputLayout'):  # the edit field it holds, at full width
        for k in kids:
            size(k, MATCH, WRAP)
        return
    if name in SCROLLS:  # one child: the column
        for k in kids:
            size(k, MATCH, WRAP)
            if short(k[0]) == 'LinearLayout':
                put(k, 'android:orientation', 'vertical')
            stack(k, 'wrap', layout)
        return
    if name == 'DrawerLayout':
        drawers = [k for k in kids if k[0].endswith('.NavigationView')]
        inside = []
        if drawers:  # the views after the drawer, and a nav header, are in it
            after = kids[kids.index(drawers[0]) + 1:]
            inside = [k for k in kids if k in after or any(
                included(n).startswith('nav_header') for n in all_nodes(k[2]))]
            inside = [k for k in inside if k not in drawers]
        content = [k for k in kids if k not in drawers and k not in inside]
        main = column(content, 'fill', layout) if len(content) != 1 else content[0]
        size(main, MATCH, MATCH)  # the content: the first child, the whole size
        arrange(main, 'fill', layout)
        for d in drawers:
            size(d, DRAWER_WIDTH, MATCH)
            if inside and d is drawers[0]:
                d[2].append(size_of(column(inside, 'fill', layout), MATCH, MATCH))
            arrange(d, 'fill', layout)
        kids[:] = [main] + drawers
        return
    if name == 'SlidingUpPanelLayout':  # main content and panel, each the whole height
        for k in kids:
            size(k, MATCH, MATCH)
            arrange(k, 'fill', layout)
        return
    direct = [k for k in kids if is_direct(k, node)]
    rest = [k for k in kids if not is_direct(k, node)]
    sliding = [k for k in rest if k[0].endswith('SlidingUpPanelLayout')]
    if sliding and len(rest) > 1:  # the other views are its main content
        sliding[0][2][0][2].extend(k for k in rest if k is not sliding[0])
        rest = sliding[:1]
        kids[:] = direct + rest
    if len(rest) > 1 or rest and room == 'fill' and not is_filler(rest[0]) and not get(rest[0], '_made'):
        col = column(rest, room, layout)
        at = next((i for i, k in enumerate(direct) if is_filler(k)), len(direct))
        kids[:] = direct[:at] + [col] + direct[at:]
    if direct and re.search(r'(LinearLayout|ConstraintLayout|MotionLayout|RelativeLayout)$', tag):
        # the includes stay where mapBindings finds them, in their order; the column goes under
        # those that do not fill
        stack(node, room, layout, order=[k for k in kids if is_direct(k, node) and not is_filler(k)] +
              [k for k in kids if not is_direct(k, node)] + [k for k in kids if is_direct(k, node) and is_filler(k)])
    else:  # a frame: the includes over the column, in their own size
        for k in kids:
            if not is_direct(k, node):
                size(k, MATCH, MATCH if room == 'fill' else height(k))
                arrange(k, room, layout)


def height(node):
    """The height of a view that does not fill: its views' height; a set one for a view that
    would take all the room it is offered (a bare View, a view drawn without a size of its own)."""
    tag, _, kids = node
    if tag in ('View', 'android.view.View') or tag.endswith('SwipeRefreshLayout') and not kids:
        return '1dp'
    if short(tag) in DRAWN:
        return '120dp'
    return WRAP


def size_of(node, width, height):
    size(node, width, height)
    return node


def column(items, room, layout):
    """The items one under another: a LinearLayout (a ConstraintLayout where a Group holds some of
    them). Where it has room to fill: in a NestedScrollView that it fills when it is shorter (what
    fills shares what is left; when it is longer, each is as tall as its views); where it holds
    what wants an exact height (a fragment host, ...), what does not fill scrolls above the rest,
    which share what is left."""
    over = [k for k in items if ident(k) in OVER_IDS]
    if room == 'fill' and over:  # the screens put there, on a back stack, cover the rest
        rest = [k for k in items if k not in over]
        for k in over:
            size(k, MATCH, MATCH)
        return element('FrameLayout', [('android:layout_width', MATCH), ('android:layout_height', MATCH), ('_made', '1')],
                       ([column(rest, room, layout)] if rest else []) + over)
    if room == 'fill' and any(is_host(k) for k in items):
        fixed = [k for k in items if not is_filler(k)]
        rest = [k for k in items if is_filler(k)]
        if fixed:
            rest.insert(0, element('androidx.core.widget.NestedScrollView', [('_made', '1')], [column(fixed, 'wrap', layout)]))
        col = element('LinearLayout', [('android:orientation', 'vertical'), ('_made', '1')], rest)
        stack(col, 'fill', layout)
        return size_of(col, MATCH, MATCH)
    grouped = any(get(k, 'app:constraint_referenced_ids') for k in items)
    if grouped:  # what would fill it is as tall as its views (a ConstraintLayout that scrolls has no room to share)
        col = element('androidx.constraintlayout.widget.ConstraintLayout', [('_made', '1')], items)
    else:
        col = element('LinearLayout', [('android:orientation', 'vertical'), ('_made', '1')], items)
    stack(col, 'wrap' if grouped else room, layout)
    if room == 'fill':
        return element('androidx.core.widget.NestedScrollView', [('android:layout_width', MATCH),
                       ('android:layout_height', MATCH), ('android:fillViewport', 'true'), ('_made', '1')],
                       [size_of(col, MATCH, WRAP)])
    return size_of(col, MATCH, WRAP)


def stack(group, room, layout, order=None):
    """Puts group's children one under another by the group's own means (order: the order they
    are seen in, where it is not that of the file)."""
    tag, _, kids = group
    order = [k for k in (order or kids) if not HELPERS.search(k[0])]
    fill = room == 'fill'
    fillers = [k for k in order if fill and is_filler(k)]
    if re.search(r'(ConstraintLayout|MotionLayout)$', tag):
        order = [k for k in order if k not in fillers] + fillers
        for i, k in enumerate(order):
            size(k, '0dp', '0dp' if k in fillers else height(k))
            put(k, 'app:layout_constraintStart_toStartOf', 'parent')
            put(k, 'app:layout_constraintEnd_toEndOf', 'parent')
            if i:
                put(k, 'app:layout_constraintTop_toBottomOf', layout.new_id(order[i - 1]))
            else:
                put(k, 'app:layout_constraintTop_toTopOf', 'parent')
            if k in fillers:
                if k is order[-1]:
                    put(k, 'app:layout_constraintBottom_toBottomOf', 'parent')
                else:
                    put(k, 'app:layout_constraintBottom_toTopOf', layout.new_id(order[i + 1]))
    elif tag.endswith('RelativeLayout'):
        order = [k for k in order if not get(k, '_pinned')]  # the code places these
        for i, k in enumerate(order):
            size(k, MATCH, MATCH if k in fillers else height(k))
            if i:
                put(k, 'android:layout_below', layout.new_id(order[i - 1]))
    else:
        if tag.endswith('LinearLayout'):
            put(group, 'android:orientation', 'vertical')
        for k in order:
            if k in fillers and tag.endswith('LinearLayout'):
                size(k, MATCH, '0dp', '2')
            elif fillers and tag.endswith('LinearLayout') and k[0].endswith('NestedScrollView'):
                size(k, MATCH, '0dp', '1')  # views that scroll beside what fills: a third of the room
            else:
                size(k, MATCH, MATCH if k in fillers else height(k))
    for k in order:
        arrange(k, 'fill' if k in fillers else 'wrap', layout)


# Ranges that the code sets values in without giving the view its range
RANGES = {
    ('fragment_edge_device_display_brightness_copy', 'sliderActiveScreen'):
        (('android:valueFrom', '0'), ('android:valueTo', '9'), ('android:stepSize', '1')),
    ('fragment_edge_device_display_brightness_copy', 'sliderScreenBackLight'):
        (('android:valueFrom', '0'), ('android:valueTo', '9'), ('android:stepSize', '1')),
    ('fragment_thermostat_display_and_brightness_eco', 'sliderActiveScreen'):
        (('android:valueFrom', '0'), ('android:valueTo', '9'), ('android:stepSize', '1')),
    ('fragment_thermostat_display_and_brightness_eco', 'sliderScreenBackLight'):
        (('android:valueFrom', '0'), ('android:valueTo', '9'), ('android:stepSize', '1')),
    ('fragment_thermostat_display_and_brightness_plus', 'sliderActiveScreen'):
        (('android:valueFrom', '0'), ('android:valueTo', '9'), ('android:stepSize', '1')),
    ('fragment_thermostat_display_and_brightness_plus', 'sliderScreenBackLight'):
        (('android:valueFrom', '0'), ('android:valueTo', '9'), ('android:stepSize', '1')),
    ('fragment_max_screen_display_copy', 'seekArcBrightness'):
        (('android:valueFrom', '20'), ('android:valueTo', '90'), ('android:stepSize', '1')),
    ('fragment_max_screen_display_copy', 'seekArcIdle'):
        (('android:valueFrom', '5'), ('android:valueTo', '30'), ('android:stepSize', '1')),
}
# the views of the Groups that the code shows and hides, where their names do not tell them
GROUPS = {
    ('content_home', 'grpEmptyScreen'): ['emptyPullToRefreshLayout', 'imgAddDevHome', 'txtUserName', 'txtForgetPwd',
                                         'btnAddDev', 'txtLoggedIn'],
    ('content_home', 'grpDevices'): ['constraintDevices', 'pullToRefresh', 'rcv_Home'],
    ('fragment_login', 'socialGroups'): ['btnCardAppleLogin', 'imgApple', 'txtAppleLogin', 'btnCardGoogleLogin',
                                         'imgGoogle', 'txtGoogleLogin'],
    ('fragment_move_to_zone', 'grpVisibleScreen'): ['rcvListing'],
    ('fragment_move_to_zone', 'grpEmptyScreen'): ['imgEmptyIcon', 'txtEmptyMsg'],
    ('fragment_edge_device_display_brightness_copy', 'grpOfstandby'): [
        'cardStandBySettings', 'tvStandByScreenSetting', 'tvStandByBrightnessContent', 'tvScreenBackLight',
        'sliderScreenBackLight', 'ivLowBrightness1', 'ivHighBrightness1'],
    ('inc_dec_sp_vertical', 'grpSettings'): ['cardInc', 'cardDec'],
    ('inc_dec_sp_vertical', 'grpAuto'): ['spHeat', 'spHeatVal', 'spCool', 'spCoolVal'],
    ('layout_heating_preset_set_sch_v2', 'grpFanSettings'): ['ivFan', 'tvFanName', 'tvFan'],
    ('layout_cooling_preset_set_sch_v2', 'grpFanSettings'): ['ivFan', 'tvFanName', 'tvFan'],
    ('layout_breez_flow_set_sch_v2', 'grpFanSettings'): ['ivFan', 'tvFanName', 'tvFan'],
    ('group_devices_fragment', 'grpBtnActions'): ['btnAllOn', 'btnAllOff'],
    ('group_devices_fragment', 'grpEmptyDevices'): ['emptyPullToRefresh', 'tvEmptyGrp'],
    ('group_devices_fragment', 'grpDevices'): ['devicePullToRefresh', 'rcvDevices'],
    ('thermostat_history', 'grpLnrProgressView'): ['lnrProgressBar', 'viewOk'],
    ('thermostat_history', 'grpEmptyScreen'): ['imgHistory', 'txtEmptyMsg'],
    ('thermostat_timeline', 'grpLnrProgressView'): ['lnrProgressBar', 'viewOk'],
    ('thermostat_autocomplete', 'grpLnrProgressView'): ['lnrProgressBar', 'viewOk'],
    ('fragment_edge_controller', 'grpUpDownBtn'): ['viewDownBtn', 'btnTempDown', 'viewUpBtn', 'btnTempUp'],
}
# Groups that start hidden, as the thermostat's does: the edge's +/- show with the dial's pop view (onPopViewEnabled);
# the equipment test's pass and fail panels, one shown after the question's answer
HIDDEN_GROUPS = {('fragment_edge_controller', 'grpUpDownBtn'),
                 ('bottom_sheet_test_equipment_result_response', 'layoutFail'),
                 ('bottom_sheet_test_equipment_result_response', 'layoutPass')}
ROW_METHODS = {'onCreateViewHolder', 'getView', 'getDropDownView', 'getChildView', 'getGroupView'}
NOT_METHODS = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'when', 'with', 'apply', 'let', 'also',
               'run', 'try', 'else', 'return', 'super', 'this'}
METHOD = re.compile(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(|\b(\w+)\s*\([^()]*(?:\([^()]*\)[^()]*)*\)\s*'
                    r'(?:throws\s+[\w.,\s]+)?\{')
CLASS = re.compile(r'\b(?:class|object)\s+(\w+)')
PARENT = re.compile(r'\b(?:class|object)\s+(\w+)(?:<[^{]*?>)?(?:\s+extends\s+([\w.]+)|(?:\s*(?:@\w+\s*)?(?:constructor\s*)?'
                    r'\((?:[^()]|\([^()]*\))*\))?\s*:\s*([\w.]+))')


class Uses:
    """How the code uses one layout: its kind (a screen, a list row, a dialog's or sheet's content,
    a layout that is only included), the views it taps, those it reads and gives no word, its lists
    without a layout manager, the views its Groups hold."""

    def __init__(self, layout, kind='screen'):
        self.layout = layout
        self.kind = kind
        self.clicked, self.wordless, self.without_manager = set(), set(), set()
        self.members = {}
        self.pinned = {}  # views whose layout params the code makes for a parent of its class
        self.fragment = False  # a Fragment's own view (onCreateView), put in a container over another
        self.images, self.holds, self.hidden, self.picked = {}, {}, set(), set()  # see marks()
        self.navigated = set()  # toolbars whose navigation (back) tap the code listens to
        self.unnamed = set()  # views the code never names (marks())


def uses_of(specs, layout_by_binding, all_classes):
    files = list(source_files())
    words = collections.defaultdict(set)
    for i, (_, text) in enumerate(files):
        for w in set(re.findall(r'[A-Za-z_]\w*', text)):
            words[w].add(i)
    parents, measured = {}, set()
    for _, text in files:
        for m in PARENT.finditer(text):
            parents.setdefault(m.group(1), (m.group(2) or m.group(3)).split('.')[-1])
            if 'onMeasure' in text:
                measured.add(m.group(1))

    def chain(name):
        seen = []
        while name in parents and len(seen) < 12:
            name = parents[name]
            seen.append(name)
        return seen
    for name in parents:
        up = [name] + chain(name)
        if up[-1] == 'View' and not measured & set(up[:-1]):
            DRAWN.add(name)
    pages = set()  # adapters of a pager: their views are pages, as tall as the pager
    for _, text in files:
        for pager, value in re.findall(r'\b(\w*(?:[Pp]ager|vp[A-Z])\w*)\s*[?!]*\.\s*(?:adapter\s*=|setAdapter\()\s*(?:new\s+)?(\w+)', text):
            if 'recycler' in pager.lower():
                continue
            made = re.search(r'\b' + value + r'\b\s*(?::\s*\w+\??\s*)?(?:=|by\s+lazy\s*\{)\s*(?:new\s+)?(\w+)\s*\(', text)
            pages.add(made.group(1) if made else value)
    names = collections.defaultdict(set)
    binding_paths = set()
    for fqn, layout in layout_by_binding.items():
        names[layout].add(fqn.split('.')[-1])
        binding_paths.add(all_classes[fqn][0])
    found, users_of = {}, {}
    for layout in specs:
        bound = names[layout]
        hits = set().union(*(words.get(n, set()) for n in bound | {layout}))
        users = []
        ref = re.compile(r'(?:\b(?:' + '|'.join(sorted(bound) or ['$^']) + r')\s*\.\s*inflate\s*\(|(?:R\.layout|LayoutIds\w*)\.' +
                         layout + r'\b)')
        for i in sorted(hits):
            path, text = files[i]
            if path in binding_paths or os.path.basename(path).startswith('DataBinderMapper'):
                continue
            if any(words.get(n) and i in words[n] for n in bound) or ref.search(text):
                users.append(text)
        kinds, fragment = set(), False
        for text in users:
            for m in ref.finditer(text):
                before = text[:m.start()]
                method = [a or b for a, b in METHOD.findall(before[-6000:]) if (a or b) not in NOT_METHODS]
                method = method[-1] if method else ''
                owner = CLASS.findall(before)
                up = chain(owner[-1]) if owner else []
                fragment = fragment or method == 'onCreateView' and up[-1:] == ['Fragment']
                if pages & set(CLASS.findall(text)):
                    kinds.add('screen')
                elif method in ROW_METHODS or any(re.search(r'(Adapter|ViewHolder)$', p) for p in up) and \
                        not method.startswith('onCreate'):
                    kinds.add('row')
                elif method in ('onCreateDialog', 'setupDialog') or any(re.search(r'Dialog(Fragment)?$|BottomSheet', p) for p in up) \
                        and up[-1:] != ['Fragment']:  # a plain Fragment is a screen, whatever its bases' names
                    kinds.add('dialog')
                else:
                    kinds.add('screen')
        if 'row' in kinds:
            kind = 'row'
        elif 'dialog' in kinds or kinds and re.search(r'dialog|sheet|popup', layout):
            kind = 'dialog'
        elif kinds:
            kind = 'screen'
        else:
            kind = 'include'
        found[layout] = Uses(layout, kind)
        found[layout].fragment = fragment
        users_of[layout] = users
    includers = collections.defaultdict(set)
    for layout, spec in specs.items():
        for node in all_nodes(spec[2]):
            if node[0] == 'include':
                includers[included(node)].add(layout)
    for layout in includers:  # a part of the layouts that include it, not a screen of its own
        if layout in found and found[layout].kind == 'screen':
            found[layout].kind = 'include'

    def all_users(layout, seen):
        """The files that use the layout, or a layout that includes it."""
        seen.add(layout)
        texts = list(users_of.get(layout, []))
        for parent in includers[layout] - seen:
            texts += all_users(parent, seen)
        return texts
    for layout, uses in found.items():
        text = '\n'.join(dict.fromkeys(all_users(layout, set())))
        for m in re.finditer(r'\b(\w+)\.LayoutParams\b', text):
            near = text[max(0, m.start() - 300):m.end() + 300]
            for name in re.findall(r'\b(\w+)\s*[?!]*\.\s*(?:setLayoutParams|layoutParams|getLayoutParams)\b', near):
                if m.group(1) not in ('ViewGroup', 'MarginLayoutParams') and re.search(r'(Layout|Group)$', m.group(1)):
                    uses.pinned[name] = m.group(1)
        own = '\n'.join(all_classes[f][1] for f, l in layout_by_binding.items() if l == layout)
        for node in all_nodes(specs[layout][2]):
            name = ident(node)
            if not name or name not in text:
                continue
            at = r'\b' + name + r'\s*[?!]*\.\s*'
            if re.search(at + r'(?:set\w*On\w*Click\w*|performClick)', text):
                uses.clicked.add(name)
            if node[0].endswith('Toolbar') and re.search(at + r'setNavigationOnClickListener', text) \
                    and not re.search(at + r'(?:setNavigationIcon\((?!null)|navigationIcon\s*=\s*(?!null))', text):
                uses.navigated.add(name)
            if re.search(r'\b' + name + r'\b', text) and not re.search(at + r'(?:set(?:Text|Hint)\(|(?:text|hint)\s*=[^=])', text) \
                    and not re.search(r'setText\(\s*(?:this\.)?' + name + r'\b', own):
                uses.wordless.add(name)
            if node[0].endswith('RecyclerView') and not re.search(
                    at + r'(?:setLayoutManager|layoutManager\b|(?:apply|run|also|let)\s*\{[^}]{0,400}layoutManager)|'
                    r'with\(\s*[\w.]*\b' + name + r'\s*\)\s*\{[^}]{0,400}layoutManager', text):
                uses.without_manager.add(name)
        shows = r'\s*[?!]*\.\s*(?:setVisibility|visibility\s*=|is(?:Visible|Gone|Invisible)\s*=|make\w*\(|visible\(|gone\(|show\(|hide\()'
        for parent in [specs[layout]] + [n for n in all_nodes(specs[layout][2]) if n[2]]:
            groups = [k for k in parent[2] if k[0].endswith('.Group') and ident(k) and re.search(r'\b' + ident(k) + shows, text)]
            if groups:
                uses.members.update(members(layout, groups, parent[2], lambda n: re.search(r'\b' + n + shows, text)))
        marks(specs[layout], uses, text)
    return found


def words_of(name):
    return [w.lower() for w in re.findall(r'[A-Z]?[a-z0-9]+|[A-Z]+(?![a-z])', name)]


def members(layout, groups, siblings, shown):
    """{group: [its views]} for the Groups that the code shows and hides: the views the table
    names, else those whose names hold every word of the group's name (Inc and Dec either), each
    in the group whose name is the longest of those, less those that the code shows and hides
    itself (a Group would undo that)."""
    found = {}
    for g in groups:
        if (layout, ident(g)) in GROUPS:
            found[ident(g)] = GROUPS[layout, ident(g)]
    best = {}
    for k in siblings:
        name = ident(k)
        if not name or HELPERS.search(k[0]) or is_direct(k) or shown(name):
            continue
        have = set(words_of(name))
        for g in groups:
            want = [w for w in words_of(ident(g)) if w not in ('grp', 'group')]
            if ident(g) in found or not want:
                continue
            if all(w in have or w in ('inc', 'dec') and have & {'inc', 'dec'} for w in want) and \
                    len(want) > best.get(name, (0, None))[0]:
                best[name] = (len(want), ident(g))
    for name, (_, g) in best.items():
        found.setdefault(g, []).append(name)
    return found


def decorate(node, uses):
    """What the code takes for granted of a view: a word on a text, a card or a tapped bare view
    that nothing gives one; a layout manager on a list that the code gives none; a Group's views;
    a slider's range."""
    tag, attrs, kids = node
    name = ident(node)
    word = name and readable(name)
    if name in uses.clicked and tag in ('View', 'android.view.View'):  # a bare tap target: a word to tap
        node = (tag := 'TextView', attrs, kids)
    if name and name in uses.wordless:
        if TEXTUAL.search(tag) and not NOT_TEXTUAL.search(tag):
            put(node, 'android:text', word)
        elif re.search(r'(EditText|AutoCompleteTextView)$', tag):  # an edit field: its name as a hint
            put(node, 'android:hint', word)
        elif tag.endswith('TextInputLayout') and not any(get(k, 'android:id') for k in kids):
            put(node, 'android:hint', word)
        elif tag.endswith('CardView') and not kids and (uses.layout, name) not in HOLDS:
            kids.append(element('TextView', [('android:text', word)]))
    if name in uses.navigated:  # its back arrow, the theme's
        put(node, 'app:navigationIcon', '?attr/homeAsUpIndicator')
    if name in uses.without_manager and tag.endswith('.RecyclerView'):
        put(node, 'app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')
    if name in uses.pinned:
        put(node, '_pinned', uses.pinned[name])
    if uses.members.get(name):
        put(node, 'app:constraint_referenced_ids', ','.join(uses.members[name]))
    for key, value in RANGES.get((uses.layout, name), ()):
        put(node, key, value)
    kids[:] = [decorate(k, uses) for k in kids]
    return node


IMAGES = re.compile(r'(ImageView|ImageButton)$')
CONTAINERS = re.compile(r'(Layout|CardView)$')
HOLDS = {  # the views a container that the code taps (or shows and hides) holds, where its name does not tell them
    ('promotion_dialog', 'cllTvCoupanValue'): ['tvCouponValue', 'ivCopyIcon'],
    ('adapter_hold_setting_selection', 'cardTillTime'): ['layoutChangeValues', 'tvTime', 'tvUnit'],
    # the thermostat vacation's cards: each its settings (the include's container) and its date
    ('fragment_thermostat_create_vacation_schedule', 'cardVacationAway'): [
        'constraintCardAway', 'leaveDate', 'txtVocationAway', 'imgDateIcon', 'viewLeaveDateTime'],
    ('fragment_thermostat_create_vacation_schedule', 'cardVacationArrival'): [
        'constraintCardArrival', 'arrivalDate', 'txtVocationArrive', 'imgArriveDateIcon', 'viewArriveDateTime'],
}
PICKS = r'\s*[?!]*\.\s*(?:isSelected\s*=|setSelected\(|isChecked\s*=|setChecked\()'
PICKED = 'placeholder_picked'  # a drawable and a colour of two colours: picked (selected, checked) and not (placeholder_res.py)


def snake(name):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name).lower()


def marks(spec, uses, text):
    """What the code's work on a view needs the user to see: an image view that the code taps,
    shows or sets a state on gets its drawable (the one the code sets on it, else one named after
    it); an empty container that the code taps (not a backdrop) or that HOLDS names holds the views
    after it whose names hold its name's words (HOLDS where they do not), else a word; an error box that the
    code shows and hides starts hidden; a view that the code sets picked, by its name, through a function's parameter or a
    list of views, shows it by its colour."""
    picked_params = set(re.findall(r'\bfun\s+(\w+)\s*\(\s*(\w+)\s*:', text) +
                        re.findall(r'\b(?:void|boolean|int)\s+(\w+)\s*\(\s*(?:final\s+)?[\w.]+\s+(\w+)\s*[,)]', text))
    direct = set(re.findall(r'\b(\w+)' + PICKS, text))
    callers = sorted(set(f for f, p in picked_params if p in direct))
    for f in re.findall(r'\b(\w+)\(\)\s*\.\s*forEach\w*\s*\{\s*(?:\w+\s*,\s*)?(\w+)\s*->\s*\2' + PICKS, text):
        listed = re.search(r'\bfun\s+' + f[0] + r'\(\)[^{=]*[={][^;]{0,40}?listOf\(([^)]*)\)', text)
        uses.picked.update(re.findall(r'(\w+)\s*(?:,|$)', listed.group(1)) if listed else [])
    if callers:
        uses.picked.update(re.findall(r'\b(?:' + '|'.join(callers) + r')\(\s*(?:[\w.]*\.)?(\w+)\s*[,)]', text))
    uses.picked.update(direct)
    worked = set(re.findall(r'\b(\w+)\s*[?!]*\.(?=\s*\w)', text)) | set(re.findall(r'\(\s*[\w.]*?\b(\w+)\s*[,)]', text))
    shows = r'(?:makeVisible\(|visibility\s*=\s*View\.VISIBLE|setVisibility\(\s*View\.VISIBLE|isVisible\s*=\s*true)'
    hides = r'(?:makeVisibilityGone\(|makeGone\(|visibility\s*=\s*View\.GONE|setVisibility\(\s*View\.GONE|isVisible\s*=\s*false)'
    root = r'(?:\s*[?!]*\.\s*root)?'
    for node in all_nodes(spec[2]):
        name = ident(node)
        if name and not re.search(r'\b' + name + r'\b', text):
            uses.unnamed.add(name)
        if not name or name not in worked:
            continue
        if IMAGES.search(node[0]):
            given = re.search(r'\b' + name + r'\s*[?!]*\.\s*setImageResource\(\s*' + REF + r'\s*\)', text)
            drawable = given.group(1) if given and os.path.exists(os.path.join(LAYOUT_DIR, '..', 'drawable', given.group(1) + '.png')) else snake(name)
            uses.images[name] = drawable
        if CONTAINERS.search(node[0]) and not node[2] and (name in uses.clicked or (uses.layout, name) in HOLDS) and not re.search(r'^bg|[Bb]ackground|[Oo]verlay', name):
            uses.holds[name] = HOLDS.get((uses.layout, name))
        if re.search(r'error|warning', name, re.I) and all(
                re.search(r'\b' + name + root + r'\s*[?!]*\.\s*' + s + r'|' + s + r'\s*[\w.]*\b' + name + root + r'\s*\)', text)
                for s in (shows, hides)):
            uses.hidden.add(name)


def holds(k, s, uses):
    """Whether the empty container k that marks() found holds the view s after it."""
    want = uses.holds[ident(k)]
    words = [w for w in words_of(ident(k))[1:] if len(w) > 3] if want is None else []
    return ident(s) and not is_direct(s) and not HELPERS.search(s[0]) and (
        ident(s) in want if want is not None else words and all(
            any(v.startswith(w) or w.startswith(v) for v in words_of(ident(s))) for w in words))


def mark(node, uses):
    """Puts what marks() found on node and the views under it."""
    tag, attrs, kids = node
    name = ident(node)
    if name in uses.images and not get(node, 'android:src'):
        put(node, 'android:src', '@drawable/' + uses.images[name])
    if name in uses.clicked and re.search(r'Button$', tag) and not NOT_TEXTUAL.search(tag) and not get(node, 'android:text'):
        put(node, 'android:text', readable(name))  # a button the code words in one branch only
    if name in uses.hidden or (uses.layout, name) in HIDDEN_GROUPS:
        put(node, 'android:visibility', 'gone')
    if re.search(r'(EditText|AutoCompleteTextView)$', tag) and re.search(r'pwd|password', name or '', re.I):
        put(node, 'android:inputType', 'textPassword')  # a password box hides what is typed
    if get(node, '_paired') and kids:  # its field paired by place: the box's own name labels it
        put(node, 'android:hint', readable(name))
        kids[0][1][:] = [a for a in kids[0][1] if a[0] != 'android:hint']
    if name in uses.picked and not get(node, 'android:background'):
        if tag.endswith('MaterialButton'):  # outlined, its picked state tinted
            put(node, 'style', '?attr/materialButtonOutlinedStyle')
            put(node, 'app:backgroundTint', '@color/' + PICKED)
        elif tag.endswith('.Chip'):  # an action chip by default: one that the code checks can be checked
            put(node, 'android:checkable', 'true')
        elif not re.search(r'(CheckBox|RadioButton|Switch|SwitchCompat|SwitchMaterial|Chip)$', tag):
            put(node, 'android:background', '@drawable/' + PICKED)
    for k in list(kids):
        if ident(k) in uses.holds and not k[2] and any(k is c for c in kids):
            listed = uses.holds[ident(k)] is not None
            after = kids[kids.index(k) + 1:] + (kids[:kids.index(k)] if listed else [])  # HOLDS's: also before it
            # not another such container, nor a view one of those between takes (On's views, then Off's)
            taken = [s for i, s in enumerate(after) if holds(k, s, uses) and (listed or ident(s) not in uses.holds and not any(
                ident(h) in uses.holds and not h[2] and holds(h, s, uses) for h in after[:i]))]
            for s in taken:
                kids.remove(s)
                if ident(s) in uses.unnamed and TEXTUAL.search(s[0]) and not NOT_TEXTUAL.search(s[0]):
                    put(s, 'android:text', readable(ident(s)))  # a tapped row's title that the code leaves as it is
                elif ident(s) in uses.unnamed and IMAGES.search(s[0]) and os.path.exists(
                        os.path.join(LAYOUT_DIR, '..', 'drawable', snake(ident(s)) + '.png')):
                    put(s, 'android:src', '@drawable/' + snake(ident(s)))  # its arrow, by the art of its name
            k[2].extend(taken or [element('TextView', [('android:text', readable(ident(k)))])])
    kids[:] = [mark(k, uses) for k in kids]
    return node


def write_layout(name, root_tag, root_attrs, children, uses=None, free=False):
    path = os.path.join(LAYOUT_DIR, name + '.xml')
    if os.path.exists(path):
        with open(path, encoding='utf-8') as f:
            head = f.read(300)
        if MARK not in head and PLACEHOLDER_MARK not in head:
            return False
    uses = uses or Uses(name)
    children = nest_edit_texts(children)
    tall = uses.kind in ('row', 'dialog')
    room = 'fill' if uses.kind == 'screen' or Layout.fills.get(name) else 'wrap'
    if short(root_tag) in SCROLLS and len(children) > 1:  # a scroll view holds one child
        children = [element('LinearLayout', [('android:orientation', 'vertical')], children)]
    if free and any(is_direct(c) for c in children) and not re.search(r'(Linear|Constraint|Relative)Layout$', root_tag):
        root_tag = 'LinearLayout'  # a class that stacks the includes that must stay under the root
    root = fit(element(root_tag, [('xmlns:android', 'http://schemas.android.com/apk/res/android'),
                                  ('android:layout_width', MATCH), ('android:layout_height', WRAP if tall else MATCH)] +
                       root_attrs, children))
    root = mark(decorate(root, uses), uses)
    if uses.kind == 'screen' or uses.fragment and uses.kind != 'row':
        # a screen hides the one it is put over (fragments added to one container), a Fragment's view though
        # another layout includes it too
        put(root, 'android:background', '?android:attr/colorBackground')
    arrange(root, room, Layout())
    text = render(root)
    if ' app:' in text:
        text = text.replace('\n    android:layout_width', '\n    xmlns:app="%s"\n    android:layout_width' % APP, 1)
    os.makedirs(LAYOUT_DIR, exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + MARK + text)
    return True


def main():
    all_classes = classes()
    resolve = resolver(all_classes)
    for text, _, _ in sources():
        NAV_HOSTS.update(re.findall(r'findFragmentById\(\s*' + REF + r'\s*\)\s*as\??\s*NavHostFragment', text))
        NAV_HOSTS.update(re.findall(r'\(NavHostFragment\)\s*[\w.()]*findFragmentById\(\s*' + REF, text))
    known_ids = set(n for (t, n) in public_xml.holder_table() if t == 'id')
    for text in (c[1] for c in all_classes.values()):
        known_ids.update(re.findall(r'\bR\.id\.(\w+)', text))
    layout_by_binding = {}
    impl_by_layout = {}
    for fqn, (_, text, imports, pkg) in sorted(all_classes.items()):
        if re.search(r'\bextends\s+ViewDataBinding\b|findChildViewById', text):
            layout = layout_of(text)
            if layout:
                layout_by_binding[fqn] = layout
    for fqn, (_, text, imports, pkg) in sorted(classes(pieces=True).items()):
        # the data binding mappers name the impl class of each layout
        for layout, impl in re.findall(r'"layout/(\w+)_0"\.equals\(\s*\w+\s*\)\s*\)\s*\{?\s*return\s+new\s+([\w.]+)\(', text):
            impl = resolve(impl, imports, pkg)
            if impl and layout not in impl_by_layout:
                impl_by_layout[layout] = impl
    base_by_layout = {}
    for fqn, layout in layout_by_binding.items():
        if 'findChildViewById' not in all_classes[fqn][1]:
            base_by_layout.setdefault(layout, fqn)
    for layout, impl in list(impl_by_layout.items()):
        layout_by_binding.setdefault(impl, layout)
        if 'mapBindings(' not in all_classes[impl][1]:
            del impl_by_layout[layout]  # the mapper names a base (or another class): no impl known
    for layout in base_by_layout:
        impl_by_layout.setdefault(layout, None)
    written = collections.Counter()
    specs = {}

    free = set()  # layouts whose root class no binding names

    def add(layout, root_tag, root_attrs, children, first=False, chosen=False):
        """Two classes for one layout: the data binding's root (its tag), the views of both; the
        root's class one that a binding names (chosen: picked here, none named)."""
        if layout not in specs:
            specs[layout] = (root_tag, root_attrs, children)
            if chosen:
                free.add(layout)
            return
        have = specs[layout]
        old_tag, was_free = have[0], layout in free
        if first:
            specs[layout] = (root_tag, root_attrs, children)
            children, have = have[2], specs[layout]
        if chosen and not was_free:
            tag = old_tag
        elif was_free and not chosen:
            tag = root_tag
            free.discard(layout)
        else:
            tag = have[0]
        have = specs[layout] = (tag, have[1], have[2])
        if 'android:id' not in dict(have[1]) and 'android:id' in dict(root_attrs):
            have[1].insert(0, ('android:id', dict(root_attrs)['android:id']))
        ids = set(dict(c[1]).get('android:id') for c in all_nodes(have[2]))
        have[2].extend(c for c in children if dict(c[1]).get('android:id') not in ids)
    for fqn, layout in sorted(layout_by_binding.items()):
        path, text, imports, pkg = all_classes[fqn]
        if 'findChildViewById' not in text:
            continue
        parsed = view_binding(text)
        if not parsed:
            written['view binding not parsed'] += 1
            continue
        root_type, root_var, views = parsed
        children = []
        for idn, vtype, var, inc in views:
            if inc:
                target = layout_by_binding.get(resolve(inc, imports, pkg))
                if target:
                    children.append(element('include', [('android:id', '@+id/' + idn), ('layout', '@layout/' + target)]))
                else:
                    children.append(child('FrameLayout', [('android:id', '@+id/' + idn)]))
            else:
                children.append(child(view_tag(vtype, imports, pkg, resolve, all_classes), [('android:id', '@+id/' + idn)]))
        root_attrs = [('android:id', '@+id/' + id_name(root_var, known_ids))] if root_var else []
        add(layout, view_tag(root_type or 'FrameLayout', imports, pkg, resolve, all_classes), root_attrs, children,
            chosen=root_type in (None, 'View', 'ViewGroup', 'android.view.View', 'android.view.ViewGroup'))
        written['view binding'] += 1
    for layout, impl in sorted(impl_by_layout.items()):
        if impl:
            _, impl_text, impl_imports, impl_pkg = all_classes[impl]
            base = re.search(r'class\s+\w+\s+extends\s+([\w.]+)', impl_text)
            base = base and resolve(base.group(1), impl_imports, impl_pkg)
        else:  # no impl class: the base's fields, with ids only
            base = base_by_layout[layout]
            _, impl_text, impl_imports, impl_pkg = all_classes[base]
        base_text = all_classes[base][1] if base else ''
        by_index, with_ids, includes, casts = data_binding(base_text, impl_text)
        itag = lambda t: view_tag(t, impl_imports, impl_pkg, resolve, all_classes)
        include_at = dict((idx, (parent, inc)) for parent, inc, idx in includes)
        nodes = {}
        for idx in sorted(set(casts) | set(with_ids) | set(by_index)):
            if idx == 0 or idx in include_at:
                continue
            attrs = []
            if idx in with_ids:
                attrs.append(('android:id', '@+id/' + id_name(with_ids[idx], known_ids)))
            elif idx in by_index:
                attrs.append(('android:id', '@+id/' + id_name(by_index[idx], known_ids)))
            if idx not in with_ids:
                attrs.append(('android:tag', 'binding_%d' % idx))
            bound = casts.get(idx) or 'View'
            target = layout_by_binding.get(resolve(bound, impl_imports, impl_pkg))
            if target and bound.endswith('Binding'):  # another binding's layout, included by id
                nodes[idx] = ('include', [a for a in attrs if a[0] == 'android:id'] + [('layout', '@layout/' + target)])
                continue
            nodes[idx] = (itag(bound), attrs)
        kids = collections.defaultdict(list)
        for idx, (parent, inc) in sorted(include_at.items()):
            attrs = [('layout', '@layout/' + inc)]
            if idx in by_index:
                attrs.insert(0, ('android:id', '@+id/' + id_name(by_index[idx], known_ids)))
            kids[parent].append(element('include', attrs + [('_direct', '1')]))
        children = []
        for idx, (tag, attrs) in sorted(nodes.items()):
            if tag == 'include':
                children.append(element(tag, attrs))
            elif kids.get(idx):
                children.append(element(tag, attrs + [('android:layout_width', 'wrap_content'),
                                                      ('android:layout_height', 'wrap_content')], kids[idx]))
            else:
                children.append(child(tag, attrs))
        children = kids.get(0, []) + children
        root_attrs = [('android:tag', 'layout/%s_0' % layout)]
        if 0 in by_index:
            root_attrs.insert(0, ('android:id', '@+id/' + id_name(by_index[0], known_ids)))
        add(layout, itag(casts.get(0) or 'FrameLayout'), root_attrs, children, first=True,
            chosen=casts.get(0) in (None, 'View', 'ViewGroup'))
        written['data binding'] += 1
    done = set(layout_by_binding.values()) | set(impl_by_layout)
    for layout, views in sorted(looked_up_views(all_classes, resolve, done).items()):
        children = [child(t, [('android:id', '@+id/' + i)]) for i, t in views.items()]  # in the order looked up
        add(layout, 'FrameLayout', [], children, chosen=True)
        written['findViewById'] += 1
    # a NavHostFragment the code finds by id: its container in the layout the file inflates
    for text, imports, pkg in sources():
        hosts = re.findall(r'findFragmentById\(\s*' + REF + r'\s*\)\s*as\??\s*NavHostFragment', text)
        hosts += re.findall(r'\(NavHostFragment\)\s*[\w.()]*findFragmentById\(\s*' + REF, text)
        layouts = set(re.findall(r'(?:inflate|setContentView)\(\s*' + REF, text))
        for b in set(re.findall(r'\b(\w+Binding\w*)\.(?:inflate|bind)\(', text)):
            layouts.add(layout_by_binding.get(resolve(b, imports, pkg)))
        for layout in layouts & set(specs):
            add(layout, 'FrameLayout', [], [child('FrameLayout', [('android:id', '@+id/' + h)]) for h in hosts], chosen=True)
    # a layout included through IncludedLayouts is found by its root tag
    for text, _, _ in sources():
        for names in re.findall(r'setIncludes\(\s*\d+\s*,\s*new\s+String\[\]\s*\{([^}]*)\}', text):
            for inc in re.findall(r'"(\w+)"', names):
                add(inc, 'FrameLayout', [], [], chosen=True)
                if not any(k == 'android:tag' for k, _ in specs[inc][1]):
                    specs[inc][1].append(('android:tag', 'layout/%s_0' % inc))
    for text, _, _ in sources():
        HOST_IDS.update(re.findall(r'\.(?:replace|add)\(\s*(?:R\.id|[A-Z]\w*Ids\w*)\.(\w+)\s*,', text))
        HOST_IDS.update(re.findall(r'\.(?:replace|add)\(\s*[\w.]*?\.(\w+)\s*\.\s*(?:getId\(\)|id)\s*,', text))
        OVER_IDS.update(re.findall(r'\.add\(\s*(?:R\.id|[A-Z]\w*Ids\w*)\.(\w+)\s*,[^;]*?\.addToBackStack\(', text))
    for f in sorted(os.listdir(LAYOUT_DIR)):  # the root ids of the layouts written by hand
        with open(os.path.join(LAYOUT_DIR, f), encoding='utf-8') as fh:
            root = re.search(r'<[\w.]+\s[^>]*', re.sub(r'<[?!][^>]*>', '', fh.read()))
        root_id = root and re.search(r'android:id="@\+?id/(\w+)"', root.group(0))
        if root_id:
            Layout.root_ids[f[:-len('.xml')]] = root_id.group(1)
    for layout, (_, root_attrs, _) in specs.items():
        if dict(root_attrs).get('android:id'):
            Layout.root_ids[layout] = dict(root_attrs)['android:id'][len('@+id/'):]
    uses = uses_of(specs, layout_by_binding, all_classes)
    for _ in range(5):  # what fills, through the includes
        for layout, (_, _, children) in specs.items():
            Layout.fills[layout] = uses[layout].kind not in ('row', 'dialog') and any(is_filler(c) for c in children)
            Layout.hosts[layout] = any(is_host(c) for c in children)
    for layout, (root_tag, root_attrs, children) in sorted(specs.items()):
        if not write_layout(layout, root_tag, root_attrs, children, uses[layout], layout in free):
            written['kept (hand-made)'] += 1
    print(', '.join('%s %d' % kv for kv in sorted(written.items())))


SOURCES = []


def source_files():
    """(path, text) of every Java and Kotlin file, comments left out."""
    if not SOURCES:
        for root, _, files in os.walk(JAVA):
            for f in sorted(files):
                if f.endswith(('.java', '.kt')):
                    with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                        SOURCES.append((os.path.join(root, f), strip(fh.read())))
    return SOURCES


def sources():
    """(text, imports, package) of every Java and Kotlin file."""
    for _, text in source_files():
        pkg = (re.search(r'^\s*package\s+([\w.]+)', text, re.M) or [None, ''])[1]
        imports = dict((m.group(2), m.group(1) + '.' + m.group(2))
                       for m in re.finditer(r'^\s*import\s+([\w.]+)\.(\w+)\s*;?\s*$', text, re.M))
        yield text, imports, pkg


def looked_up_views(all_classes, resolve, done):
    """{layout: {id: view tag}} for layouts without a binding class: the views that the files
    inflating them look up with findViewById (every such view of a file goes to each of its layouts)."""
    found = collections.defaultdict(dict)
    lookup = r'findViewById(?:<([\w.]+)>)?\(\s*' + REF + r'\s*\)'
    for text, imports, pkg in sources():
        if 'findViewById' not in text:
            continue
        layouts = set(re.findall(r'(?:inflate|setContentView)\(\s*' + REF, text)) - done
        if not layouts:
            continue
        views = {}
        for m in re.finditer(lookup, text):
            generic, idn = m.groups()
            before = text[max(0, m.start() - 120):m.start()]
            after = text[m.end():m.end() + 40]
            cast = (re.search(r'\((\w+)\)\s*[\w.()]*$', before) or re.search(r'^\s*as\??\s+(\w+)', after) or
                    re.search(r'(?:^|[;{(\s])(\w+)\s+\w+\s*=\s*[\w.()]*$', before) or
                    re.search(r':\s*(\w+)\??\s*=\s*[\w.()!]*$', before))
            if not cast:  # a field assigned: its declared type
                field = re.search(r'(\w+)\s*=\s*[\w.()]*$', before)
                cast = field and (re.search(r'\b([A-Z][\w.]*)\s+(?:\w+\s*(?:=[^,;]*)?,\s*)*' + field.group(1) + r'\s*[;,=]', text) or
                                  re.search(r'\b' + field.group(1) + r'\s*:\s*([A-Z]\w*)', text))
            vtype = generic or (cast.group(1) if cast else 'View')
            if vtype in ('val', 'var', 'return', 'final') or not vtype[0].isupper():
                vtype = 'View'
            if views.get(idn, 'View') == 'View':
                views[idn] = view_tag(vtype, imports, pkg, resolve, all_classes)
        for layout in layouts:
            found[layout].update(views)
    return found


if __name__ == '__main__':
    main()
