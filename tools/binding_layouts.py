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
Views are placed flat under the root (a scroll view gets one LinearLayout child to hold them).
A layout file that another hand wrote (no marker comment) is left alone.
"""
import collections
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import public_xml  # noqa: E402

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
    attr_text = ''.join('\n%s    %s="%s"' % (indent, k, v) for k, v in attrs)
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
    ends like the layout's (tilName / etName), else a plain one."""
    def stem(node):
        ident = dict(node[1]).get('android:id', '')
        return re.sub(r'^@\+id/[a-z]*_?', '', ident).lower()
    edits = [c for c in children if c[0].split('.')[-1] in EDITS]
    for til in [c for c in children if c[0].endswith('TextInputLayout')]:
        match = [e for e in edits if stem(e) and stem(e) == stem(til)]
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
                [('android:name', 'androidx.navigation.fragment.NavHostFragment')], children)
        tag, attrs, children = node
    if tag.endswith('SlidingUpPanelLayout'):
        attrs.append(('android:gravity', 'bottom'))
        while len(children) < 2:
            children.append(child('FrameLayout', []))
    if tag.endswith('DrawerLayout'):  # the drawer is the child the code opens (a NavigationView)
        for c in children:
            if c[0].endswith('NavigationView'):
                c[1].append(('android:layout_gravity', 'start'))
    children[:] = [fit(c) for c in children]
    return node


def write_layout(name, root_tag, root_attrs, children):
    path = os.path.join(LAYOUT_DIR, name + '.xml')
    if os.path.exists(path):
        with open(path, encoding='utf-8') as f:
            head = f.read(300)
        if MARK not in head and PLACEHOLDER_MARK not in head:
            return False
    children = nest_edit_texts(children)
    size = [('android:layout_width', 'match_parent'), ('android:layout_height', 'match_parent')]
    if root_tag.split('.')[-1] in SCROLLS and len(children) > 1:  # a scroll view holds one child
        children = [element('LinearLayout', [('android:layout_width', 'match_parent'),
                                              ('android:layout_height', 'wrap_content'),
                                              ('android:orientation', 'vertical')], children)]
    root = element(root_tag, [('xmlns:android', 'http://schemas.android.com/apk/res/android')] + size + root_attrs,
                   children)
    os.makedirs(LAYOUT_DIR, exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + MARK + render(fit(root)))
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

    def add(layout, root_tag, root_attrs, children, first=False):
        """Two classes for one layout: the data binding's root (its tag), the views of both."""
        if layout not in specs:
            specs[layout] = (root_tag, root_attrs, children)
            return
        have = specs[layout]
        if first:
            specs[layout] = (root_tag, root_attrs, children)
            children, have = have[2], specs[layout]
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
        add(layout, view_tag(root_type, imports, pkg, resolve, all_classes), root_attrs, children)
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
            kids[parent].append(element('include', attrs))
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
        add(layout, itag(casts.get(0) or 'FrameLayout'), root_attrs, children, first=True)
        written['data binding'] += 1
    done = set(layout_by_binding.values()) | set(impl_by_layout)
    for layout, views in sorted(looked_up_views(all_classes, resolve, done).items()):
        children = [child(t, [('android:id', '@+id/' + i)]) for i, t in sorted(views.items())]
        add(layout, 'FrameLayout', [], children)
        written['findViewById'] += 1
    # a NavHostFragment the code finds by id: its container in the layout the file inflates
    for text, imports, pkg in sources():
        hosts = re.findall(r'findFragmentById\(\s*' + REF + r'\s*\)\s*as\??\s*NavHostFragment', text)
        hosts += re.findall(r'\(NavHostFragment\)\s*[\w.()]*findFragmentById\(\s*' + REF, text)
        layouts = set(re.findall(r'(?:inflate|setContentView)\(\s*' + REF, text))
        for b in set(re.findall(r'\b(\w+Binding\w*)\.(?:inflate|bind)\(', text)):
            layouts.add(layout_by_binding.get(resolve(b, imports, pkg)))
        for layout in layouts & set(specs):
            add(layout, 'FrameLayout', [], [child('FrameLayout', [('android:id', '@+id/' + h)]) for h in hosts])
    # a layout included through IncludedLayouts is found by its root tag
    for text, _, _ in sources():
        for names in re.findall(r'setIncludes\(\s*\d+\s*,\s*new\s+String\[\]\s*\{([^}]*)\}', text):
            for inc in re.findall(r'"(\w+)"', names):
                add(inc, 'FrameLayout', [], [])
                if not any(k == 'android:tag' for k, _ in specs[inc][1]):
                    specs[inc][1].append(('android:tag', 'layout/%s_0' % inc))
    for layout, (root_tag, root_attrs, children) in sorted(specs.items()):
        if not write_layout(layout, root_tag, root_attrs, children):
            written['kept (hand-made)'] += 1
    print(', '.join('%s %d' % kv for kv in sorted(written.items())))


def sources():
    """(text, imports, package) of every Java and Kotlin file."""
    for root, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith(('.java', '.kt')):
                with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                    text = strip(fh.read())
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
