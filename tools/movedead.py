#!/usr/bin/env python3
"""Move the static members (and private instance methods) of Java classes in the group that nothing in the tree
references and whose bodies name classes the tree lacks into <Class>Cases.java (lines kept as they stand; a new file
is listed in the manual block of excluded-sources.txt under one reason line).
usage: movedead.py WORKTREE SCC_LIST JAVA_TRIAL_LOG [--apply] [--only FILE,...] [--limit N]
A member moves only when: it is a static method, static field or static nested class, or a private instance method,
carries no annotation, and no file of the tree (src/main/java and stubs, .java and .kt, left-out files too; resources for
nested classes) references its name outside the members that move: qualified (Class.name, Class::name, imports of it)
or unqualified in its own file and in subclasses. Overloads of one name go together. Its body (or initializer) has an
error on a name no file declares (or a package that does not exist) in the Java trial, or it is referenced only by
members that move. A static field's assignments in the static initializer move with it when they are plain
`field = value;` statements (no calls, no locals); otherwise the field stays."""
import os, re, sys, bisect, collections
wt = sys.argv[1]; SRC = os.path.join(wt, 'src/main/java')
grp = [l.strip() for l in open(sys.argv[2]) if l.strip()]
log = open(sys.argv[3], errors='ignore').read().splitlines()
apply = '--apply' in sys.argv
only = set(sys.argv[sys.argv.index('--only') + 1].split(',')) if '--only' in sys.argv else None
limit = int(sys.argv[sys.argv.index('--limit') + 1]) if '--limit' in sys.argv else None
REASON = ('# Static members (and private methods) of group classes that nothing in the tree references and whose bodies name\n'
          '# classes no file declares, or that only such members use (tools/movedead.py); moved out as they stood')
alltext = {}
for base in (SRC, os.path.join(wt, 'stubs')):
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f); alltext[os.path.relpath(p, SRC) if base == SRC else 'stubs:' + p] = open(p, errors='ignore').read()
res = []
for d, _, fs in os.walk(os.path.join(wt, 'src/main')):
    if '/java' in d[len(wt):]: continue
    for f in fs:
        if f.endswith('.xml'): res.append(open(os.path.join(d, f), errors='ignore').read())
res = '\n'.join(res)
_t = open(os.path.join(wt, 'excluded-sources.txt')).read()
_m = re.search(r'# >>> manual.*?# <<< manual', _t, re.S)
manual = set(l.strip() for l in _m.group(0).splitlines() if l.strip() and not l.startswith('#'))
cases = set()  # files moved out before (*Cases) count like any file: their kinds may come back into the build
# --- hard errors (as tools/movekinds.py)
decl = set(); pkgs = set()
for g, t in alltext.items():
    decl.add(os.path.basename(g).split('.')[0])
    decl |= set(re.findall(r'(?:class|object|interface|typealias|enum)\s+(\w+)', t))
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    if m: pkgs.add(m.group(1))
_o = next((o for o in (os.path.join(wt, '..', 'shared'), os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'shared'))
           if os.path.exists(os.path.join(o, 'notes'))), '') + '/notes/parts-data/obfuscated-names.tsv'
obf = set(l.split('\t')[0] for l in open(_o) if not l.startswith('#')) if os.path.exists(_o) else set()
hard = collections.defaultdict(set)  # file -> line numbers with a hard error
for i, l in enumerate(log):
    m = re.search(r'included-sources/(\S+?\.java):\[(\d+),\d+\] (.*)', l)
    if not m: continue
    f, ln, msg = m.group(1), int(m.group(2)), m.group(3)
    if 'does not exist' in msg:
        pm = re.search(r'package ([\w.]+) does not exist', msg)
        if pm and pm.group(1) not in pkgs: hard[f].add(ln)
    elif 'cannot find symbol' in msg:
        for j in range(i + 1, min(i + 3, len(log))):
            s = re.search(r'symbol:\s+(class|variable) (\w+)', log[j])
            if s:
                n = s.group(2)
                if (s.group(1) == 'class' and n not in decl) or (s.group(1) == 'variable' and n in obf): hard[f].add(ln)
                break
# --- Java structure
def mask(t, strings=True):  # comments (and strings and chars) -> spaces (newlines kept), same length
    o = list(t); i = 0; n = len(t)
    while i < n:
        c = t[i]
        if t.startswith('//', i):
            j = t.find('\n', i); j = n if j < 0 else j
        elif t.startswith('/*', i):
            j = t.find('*/', i + 2); j = n if j < 0 else j + 2
        elif t.startswith('"""', i):
            j = t.find('"""', i + 3); j = n if j < 0 else j + 3
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and t[j] != c and t[j] != '\n':
                j += 2 if t[j] == '\\' else 1
            j = min(j + 1, n)
        else:
            i += 1; continue
        if not strings and t[i] in '"\'':
            i = j; continue
        for k in range(i, j):
            if o[k] != '\n': o[k] = ' '
        i = j
    return ''.join(o)
def chunks(m, a, b):
    """Declarations/statements between offsets a and b at one brace level: (start, end, first '{' or None, saw '=')."""
    out = []; i = a; s = None; depth = 0; par = 0; eq = False; brace = None
    while i < b:
        c = m[i]
        if s is None:
            if c.isspace() or (c == ';' and depth == 0): i += 1; continue
            s = i; depth = 0; par = 0; eq = False; brace = None
        if c == '(': par += 1
        elif c == ')': par -= 1
        elif c == '=' and depth == 0 and par == 0 and m[i + 1] != '=' and m[i - 1] not in '=!<>': eq = True
        elif c == '{':
            if depth == 0 and brace is None: brace = i
            depth += 1
        elif c == '}':
            depth -= 1
            if depth < 0: break
            if depth == 0 and par == 0 and not eq:
                out.append((s, i, brace, eq)); s = None
        elif c == ';' and depth == 0 and par == 0:
            out.append((s, i, brace, eq)); s = None
        i += 1
    return out
def match_brace(m, i):
    d = 0
    for j in range(i, len(m)):
        if m[j] == '{': d += 1
        elif m[j] == '}':
            d -= 1
            if d == 0: return j
    return None
NOTMOVE = {'main', 'values', 'valueOf', 'serialVersionUID', 'CREATOR', 'writeObject', 'readObject', 'readResolve',
           'writeReplace', 'readObjectNoData', '$VALUES'}
members = []  # dicts: file, cls, name, kind, lines (set of 0-based), spans [(a,b)] offsets, ok, whole static blocks
byfile = collections.defaultdict(list)
for f in grp:
    if not f.endswith('.java') or f.endswith('Cases.java') or f in manual: continue
    if '_' in os.path.basename(f) or re.match(r'(Hilt|Dagger)', os.path.basename(f)) or '/databinding/' in f or \
            os.path.basename(f) in ('DataBinderMapperImpl.java', 'BR.java'): continue  # generated code: the hand-written components call it
    if only and f not in only: continue
    t = alltext.get(f)
    if not t: continue
    cls = os.path.basename(f)[:-5]; m = mask(t)
    lstart = [0] + [k + 1 for k, ch in enumerate(t) if ch == '\n']
    line = lambda off: bisect.bisect_right(lstart, off) - 1
    hm = re.search(r'^(?:[\w@]+\s+)*?(class|interface|enum|record|@interface)\s+' + re.escape(cls) + r'\b', m, re.M)
    if not hm or hm.group(1) != 'class': continue
    ob = m.find('{', hm.end()); cb = match_brace(m, ob)
    if ob < 0 or cb is None: continue
    lines = t.split('\n')
    def whole(s, e):  # the member stands on its own lines
        return not m[lstart[line(s)]:s].strip() and not m[e + 1:lstart[line(e) + 1] if line(e) + 1 < len(lstart) else len(m)].strip()
    def lead(s):  # comment lines right above
        k = line(s)
        while k > 0 and re.match(r'^\s*(//|/\*|\*)', lines[k - 1]) and not m[lstart[k - 1]:lstart[k]].strip(): k -= 1
        return k
    statics = []
    for s, e, brace, eq in chunks(m, ob + 1, cb):
        hdr = m[s:(brace if brace is not None and not eq else e)]
        rec = {'file': f, 'cls': cls, 'ok': True, 'spans': [(s, e + 1)], 'asg': []}
        hd = re.sub(r'\s+', ' ', hdr).strip()
        if re.fullmatch(r'static', hd): statics.append((s, e, brace)); continue
        if hd == '': continue
        tm = re.search(r'\b(class|interface|enum|record)\s+([\w$]+)', hd); mods = ''
        if tm and brace is not None and not eq:
            rec['name'] = tm.group(2); rec['kind'] = 'type'
            mods = hd[:tm.start()]
            rec['ok'] = bool(re.search(r'\bstatic\b', mods)) or tm.group(1) != 'class'
        elif '(' in hd and (not eq or hd.find('(') < (hd.find('=') if '=' in hd else len(hd))):
            nm = re.search(r'([\w$]+)\s*\($', hd[:hd.find('(') + 1])
            if not nm: continue
            rec['name'] = nm.group(1); rec['kind'] = 'method'
            mods = hd[:nm.start()]
            st = bool(re.search(r'\bstatic\b', mods)); pv = bool(re.search(r'\bprivate\b', mods))
            rec['ok'] = (st or pv) and brace is not None and not re.search(r'\b(abstract|native)\b', mods) and rec['name'] != cls
        else:
            decl_part = hd.split('=')[0].strip().rstrip(';').strip()
            nm = re.search(r'([\w$]+)\s*(?:\[\s*\])*$', decl_part)
            if not nm: continue
            rec['name'] = nm.group(1); rec['kind'] = 'field'
            mods = decl_part[:nm.start()]
            ang = 0; multi = False
            for ch in decl_part:
                if ch == '<': ang += 1
                elif ch == '>': ang -= 1
                elif ch == ',' and ang == 0: multi = True
            rec['ok'] = bool(re.search(r'\bstatic\b', mods)) and not multi
        if hd.startswith('@') or re.search(r'(?:^|\s)@\w', mods): rec['ok'] = False  # annotated
        if rec['name'] in NOTMOVE or not whole(s, e): rec['ok'] = False
        rec['l0'] = lead(s); rec['l1'] = line(e); rec['mods'] = 'static' if re.search(r'\bstatic\b', mods) or rec['kind'] == 'type' else ''
        members.append(rec); byfile[f].append(rec)
    # static initializers: plain assignments of static fields move with their field
    fields = {r['name']: r for r in byfile[f] if r['kind'] == 'field'}
    for s, e, brace in statics:
        body = chunks(m, brace + 1, e)
        locs = set()
        for a, b, br, eq in body:
            dm = re.match(r'\s*(?:final\s+)?[\w$.]+(?:<[^;=]*>)?(?:\[\s*\])*\s+([\w$]+)\s*(?:=|;|$)', m[a:b + 1])
            if dm and not re.match(r'\s*(?:return|throw|new|else)\b', m[a:b + 1]): locs.add(dm.group(1))
        blk = {'span': (s, e + 1), 'l0': lead(s), 'l1': line(e), 'brace_line': line(brace), 'stmts': [], 'n': len(body)}
        for a, b, br, eq in body:
            st = m[a:b + 1]
            am = re.fullmatch(r'\s*(?:(?:this|' + re.escape(cls) + r')\s*\.\s*)?([\w$]+)\s*=(?!=)([\s\S]*);\s*', st)
            if not am or am.group(1) not in fields or not whole(a, b): continue
            rhs = am.group(2)
            r2 = re.sub(r'\bnew\s+[\w$.]+(?:<[^>]*>)?\s*(?=[(\[])', ' ', rhs)
            if re.search(r'[\w$>]\s*\(', r2) or re.search(r'=|\+\+|--', rhs): continue
            if set(re.findall(r'(?<![\w$.])([a-z_$][\w$]*)\b', r2)) & locs: continue
            fr = fields[am.group(1)]
            fr['spans'].append((a, b + 1)); fr['asg'].append((line(a), line(b), blk)); blk['stmts'].append((line(a), line(b), fr))
    for r in byfile[f]:
        r['hard'] = any(ln + 1 in hard[f] for ln in range(line(r['spans'][0][0]), r['l1'] + 1)) or \
            any(ln + 1 in hard[f] for a, b, _ in r['asg'] for ln in range(a, b + 1))
# --- units: one per (file, name): all overloads together
units = collections.defaultdict(list)
for r in members: units[(r['file'], r['name'])].append(r)
cand = {u for u, rs in units.items() if all(r['ok'] for r in rs)}
names = {u[1] for u in cand}
classes_with = collections.defaultdict(set)  # class simple name -> candidate units
for u in cand: classes_with[units[u][0]['cls']].add(u)
# subclasses: files naming the class in an extends/implements clause or a Kotlin supertype list (by simple name)
supers = collections.defaultdict(set); declared = {}
for g, t in alltext.items():
    ws = set()
    if g.endswith('.java'):
        for c in re.findall(r'\b(?:extends|implements)\b([^{;]*)', t): ws |= set(re.findall(r'[\w$]+', c))
        ws |= set(re.findall(r'\bnew\s+(?:[\w$]+\.)*([\w$]+)\s*(?:<[^>;]*>)?\s*\([^;{]*?\)\s*\{', t))  # anonymous subclasses
    else:
        for c in re.findall(r'(?:\b(?:class|object|interface)\s+[\w$]+(?:<[^>\n]*>)?|\)|\bobject)\s*:\s*([^{=\n]*)', t): ws |= set(re.findall(r'[\w$]+', c))
    for w in ws: supers[w].add(g)
    declared[g] = set(re.findall(r'\b(?:class|interface|object|enum)\s+([\w$]+)', t)) | {os.path.basename(g).split('.')[0].split(':')[-1]}
def subs(c):
    seen = set(); todo = [c]; quals = {c}
    while todo:
        w = todo.pop()
        for g in supers.get(w, ()):
            if g in seen: continue
            seen.add(g)
            for n in declared[g]:
                if n not in quals: quals.add(n); todo.append(n)
    return seen, quals
subinfo = {c: subs(c) for c in classes_with}
imports = {}
for g, t in alltext.items():
    imports[g] = set(re.findall(r'^\s*import\s+(?:static\s+)?[\w.$]*?\b([\w$]+)\.([\w$]+|\*)', t, re.M))
# occurrences of candidate names
spans_of = collections.defaultdict(list)  # file -> sorted [(a, b, unit)]
for u in cand:
    for r in units[u]:
        for a, b in r['spans']: spans_of[u[0]].append((a, b, u))
for g in spans_of: spans_of[g].sort()
def container(g, off):
    if g in cases: return 'CASES'
    sp = spans_of.get(g)
    if not sp: return None
    k = bisect.bisect_right(sp, (off, float('inf'), ('', ''))) - 1
    return sp[k][2] if k >= 0 and sp[k][0] <= off < sp[k][1] else None
refs = collections.defaultdict(list)  # unit -> containers of its references (None = live code)
WORD = re.compile(r'[A-Za-z_$][\w$]*')
byname = collections.defaultdict(list)
for u in cand: byname[u[1]].append(u)
for g, t in alltext.items():
    t = mask(t, strings=False)  # comments name no member; strings may (reflection), so they count
    for mo in WORD.finditer(t):
        w = mo.group(0)
        if w not in names: continue
        us = byname[w]; pos = mo.start()
        qm = re.search(r'([\w$]+)\s*(?:\.|::)\s*$', t[max(0, pos - 120):pos]); q = qm.group(1) if qm else ''
        for u in us:
            c = units[u][0]['cls']; sf, quals = subinfo[c]
            hit = g == u[0] or g in sf
            if hit and q[:1].isupper() and q not in quals and q in decl and all(r['kind'] != 'method' or 'static' in r['mods'] for r in units[u]):
                hit = False  # a static member of another class (Other.name), in the class itself or a subclass
            if not hit:
                hit = q in quals or any(a in quals and b in (w, '*') for a, b in imports[g])
            if hit: refs[u].append(container(g, pos))
dollar = set(re.findall(r'\w+\$[\w$]+', '\n'.join(alltext.values())))
for u in cand:  # nested classes named in resources (Class$Nested or Class.Nested) or in binary names (Class$Nested)
    if any(r['kind'] == 'type' for r in units[u]):
        c = units[u][0]['cls']
        if re.search(r'\b' + re.escape(c) + r'[.$]' + re.escape(u[1]) + r'\b', res) or \
                any(re.search(r'(?:^|\$)' + re.escape(c) + r'\$' + re.escape(u[1]) + r'(?:\$|$)', d) for d in dollar if u[1] in d):
            refs[u].append(None)
isHard = {u: any(r['hard'] for r in units[u]) for u in cand}
F = set(cand)
while True:
    prev = set(F)
    changed = True
    while changed:
        changed = False
        for u in list(F):
            cs = [c for c in refs[u] if c != u]
            if any(c is None or (c != 'CASES' and c not in F) for c in cs) or (not isHard[u] and not [c for c in cs if c != 'CASES']):
                F.discard(u); changed = True
    # units without a hard error move only when members that move (and carry one, in the end) use them
    G = {u for u in F if isHard[u]}
    grow = True
    while grow:
        grow = False
        for u in F - G:
            cs = [c for c in refs[u] if c != u and c != 'CASES']
            if cs and all(c in G for c in cs): G.add(u); grow = True
    F = G
    if F == prev: break
# --- report and apply
byf = collections.defaultdict(list)
for u in F: byf[u[0]].append(u)
files = sorted(byf)
if limit: files = files[:limit]
total_lines = 0; total_members = 0; newcases = []
for f in files:
    t = alltext[f]; lines = t.split('\n'); cls = os.path.basename(f)[:-5]
    rm = set(); blocks_full = {}; parts = []
    for u in byf[f]:
        for r in units[u]:
            rm |= set(range(r['l0'], r['l1'] + 1))
            for a, b, blk in r['asg']: rm |= set(range(a, b + 1))
    # static initializers whose every statement moves go whole (header and braces too)
    for r in byfile[f]:
        for a, b, blk in r['asg']:
            if all(set(range(x, y + 1)) <= rm for x, y, _ in blk['stmts']) and len(blk['stmts']) == blk['n']:
                blocks_full[id(blk)] = blk
    for blk in blocks_full.values(): rm |= set(range(blk['l0'], blk['l1'] + 1))
    nmem = sum(len(units[u]) for u in byf[f])
    total_members += nmem; total_lines += len(rm)
    print('%s: %d members, %d lines: %s' % (f, nmem, len(rm), ', '.join(sorted(u[1] for u in byf[f]))))
    if not apply: continue
    # the lines for the Cases file, in file order; partial static-block lines wrapped in a static block
    out = []; k = 0; partial = {}
    for r in byfile[f]:
        for a, b, blk in r['asg']:
            if id(blk) not in blocks_full and any(x in rm for x in range(a, b + 1)): partial.setdefault(id(blk), blk)
    pl = {ln: blk for blk in partial.values() for x, y, _ in blk['stmts'] for ln in range(x, y + 1) if ln in rm}
    ind = re.match(r'\s*', lines[next(iter(pl))] if pl else '').group(0)
    while k < len(lines):
        if k not in rm: k += 1; continue
        if k in pl:
            blk = pl[k]; hi = re.match(r'\s*', lines[blk['brace_line']]).group(0)
            out.append(hi + 'static'); out.append(hi + '{')
            while k < len(lines) and k in pl and pl[k] is blk: out.append(lines[k]); k += 1
            out.append(hi + '}'); out.append('')
            continue
        run = []
        while k < len(lines) and k in rm and k not in pl: run.append(lines[k]); k += 1
        out.extend(run); out.append('')
    while out and not out[-1].strip(): out.pop()
    # what stays: drop imports that only moved lines used and that name a missing class or package
    first = min(rm)
    note = re.match(r'\s*', lines[first]).group(0) + ('// Static members that nothing in the tree references and that name classes no file declares: '
                                                       'moved to %sCases.' % cls)
    kept = [l for i, l in enumerate(lines) if i not in rm]
    imp_idx = [i for i, l in enumerate(lines) if re.match(r'import\s', l)]
    rest = '\n'.join(l for i, l in enumerate(lines) if i not in rm and not re.match(r'import\s', l))
    drop = set()
    for i in imp_idx:
        mm = re.match(r'import\s+(?:static\s+)?[\w.$]+\.([\w$]+);', lines[i])
        if mm and (i + 1) in hard[f] and not re.search(r'\b' + re.escape(mm.group(1)) + r'\b', rest): drop.add(i)
    new = []; gap = False
    for i, l in enumerate(lines):
        if i == first and note.strip() not in t: new.append(note)  # one note a file
        if i in rm or i in drop: gap = True; continue
        if not l.strip() and new and not new[-1].strip() and gap: continue
        if l.strip(): gap = False
        new.append(l)
    open(os.path.join(SRC, f), 'w').write('\n'.join(new))
    impblock = lines[imp_idx[0]:imp_idx[-1] + 1] if imp_idx else []
    cp = os.path.join(SRC, f[:-5] + 'Cases.java')
    assert not os.path.exists(cp[:-5] + '.kt'), cp
    if os.path.exists(cp):  # add to what was moved before, never overwrite it
        old = open(cp).read().rstrip(); assert old.endswith('}')
        oldl = old[:-1].rstrip('\n').split('\n')
        moved = '\n'.join(out)
        add = [l for l in impblock if re.match(r'import\s+(?:static\s+)?[\w.$]+\.([\w$]+);', l) and l not in oldl and
               re.search(r'\b' + re.escape(re.match(r'import\s+(?:static\s+)?[\w.$]+\.([\w$]+);', l).group(1)) + r'\b', moved)]
        at = max([i + 1 for i, l in enumerate(oldl) if l.startswith('import')] or [2])
        oldl[at:at] = add
        open(cp, 'w').write('\n'.join(oldl + ['', '    // from %s: static members that nothing in the tree references (tools/movedead.py)' % cls] + out + ['}', '']))
    else:
        pk = re.search(r'^\s*package\s+([\w.]+);', t, re.M).group(1)
        head = ['package %s;' % pk, ''] + impblock + ([''] if impblock else []) + [
            '/** Static members of {@link %s} that nothing in the tree references and whose bodies name classes no file of the tree' % cls,
            ' * declares (or that only such members use). Kept as they stood; left out of the build. */',
            'final class %sCases' % cls, '{']
        open(cp, 'w').write('\n'.join(head + out + ['}', '']))
        newcases.append(f[:-5] + 'Cases.java')
if apply and newcases:
    p = os.path.join(wt, 'excluded-sources.txt'); t = open(p).read()
    if REASON in t:
        blk = t[t.index(REASON) + len(REASON):]
        ents = re.match(r'(\n[^#\n][^\n]*)*', blk).group(0)
        t = t.replace(REASON + ents, REASON + ents + ''.join('\n' + c for c in newcases), 1)
    else:
        t = t.replace('# <<< manual', REASON + '\n' + ''.join(c + '\n' for c in newcases) + '# <<< manual', 1)
    open(p, 'w').write(t)
print('files %d, members %d, lines %d, new Cases files %d' % (len(files), total_members, total_lines, len(newcases)))
