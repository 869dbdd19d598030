#!/usr/bin/env python3
"""Strongly connected groups among the files the build leaves out (approximate, by names).
usage: scc.py WORKTREE [--out FILE] [--closure]   writes the largest group's files (with --closure, also
 every left-out file it reaches) (relative to src/main/java), prints sizes."""
import os, re, sys, collections
wt = sys.argv[1]; out = sys.argv[sys.argv.index('--out') + 1] if '--out' in sys.argv else 'target/scc.txt'
SRC = os.path.join(wt, 'src/main/java')
files = [os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.java', '.kt'))]
def pat(p):
    if p.endswith('/'): p += '**'
    o = ''; i = 0
    while i < len(p):
        if p.startswith('**/', i): o += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): o += '.*'; i += 2
        elif p[i] == '*': o += '[^/]*'; i += 1
        elif p[i] == '?': o += '[^/]'; i += 1
        else: o += re.escape(p[i]); i += 1
    return re.compile(o + r'\Z')
pats = [pat(l.strip()) for l in open(os.path.join(wt, 'excluded-sources.txt')) if l.strip() and not l.startswith('#')]
excl = set(f for f in files if any(p.match(f) for p in pats))
_t = open(os.path.join(wt, 'excluded-sources.txt')).read()
_m = re.search(r'# >>> manual.*?# <<< manual', _t, re.S)
manual = [pat(l.strip()) for l in (_m.group(0).splitlines() if _m else []) if l.strip() and not l.startswith('#')]
excl = {f for f in excl if not any(p.match(f) for p in manual)}  # left out on purpose (App.java ...): not part of the group
# declared top-level names: file name = class name, plus Kotlin top-level classes/objects
decl = collections.defaultdict(set)  # fqcn -> files
topfun = collections.defaultdict(set)  # pkg.function -> .kt files declaring it at top level
pkgof = {}
src = {}
for f in files:
    t = open(os.path.join(SRC, f), errors='ignore').read()
    src[f] = t
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); pk = m.group(1) if m else ''
    pkgof[f] = pk
    names = {os.path.basename(f).split('.')[0]}
    if f.endswith('.kt'):
        names |= set(re.findall(r'^(?:[a-z ]*)(?:class|object|interface|typealias)\s+(\w+)', t, re.M))
        names.add(os.path.basename(f)[:-3] + 'Kt')
        for fn in re.findall(r'^(?:(?:inline|internal|public|private|@JvmStatic)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([a-z]\w*)', t, re.M):
            topfun[pk + '.' + fn].add(f)  # top-level functions and properties, called by lower-case name
    for n in names: decl[pk + '.' + n].add(f)
bypkg = collections.defaultdict(dict)
for fq, fs in decl.items():
    pk, n = fq.rsplit('.', 1); bypkg[pk][n] = fs
edges = collections.defaultdict(set)
for f in excl:
    t = src[f]; pk = pkgof[f]
    imps = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?', t, re.M)
    words = set(re.findall(r'\b[A-Z]\w*', t))
    targets = set()
    for imp, star in imps:
        if star:
            for n, fs in bypkg.get(imp, {}).items():
                if n in words: targets |= fs
        else:
            if imp in decl: targets |= decl[imp]
            else:
                pk2, n = imp.rsplit('.', 1) if '.' in imp else ('', imp)
                if pk2 in decl: targets |= decl[pk2]  # import of a nested/static member
    for n, fs in bypkg.get(pk, {}).items():
        if n in words: targets |= fs
    lower = set(re.findall(r'\b([a-z]\w*)\s*\(', t)) | set(re.findall(r'\.([a-z]\w*)\b', t))
    for imp, star in imps:
        if not star and imp in topfun: targets |= topfun[imp]
    for n in lower:
        if pk + '.' + n in topfun: targets |= topfun[pk + '.' + n]
    edges[f] = {g for g in targets if g in excl and g != f}
# Tarjan (iterative)
index = {}; low = {}; st = []; on = set(); comps = []; c = [0]
for v0 in excl:
    if v0 in index: continue
    work = [(v0, iter(edges[v0]))]; index[v0] = low[v0] = c[0]; c[0] += 1; st.append(v0); on.add(v0)
    while work:
        v, it = work[-1]
        for w in it:
            if w not in index:
                index[w] = low[w] = c[0]; c[0] += 1; st.append(w); on.add(w); work.append((w, iter(edges[w]))); break
            elif w in on: low[v] = min(low[v], index[w])
        else:
            work.pop()
            if work: low[work[-1][0]] = min(low[work[-1][0]], low[v])
            if low[v] == index[v]:
                comp = []
                while True:
                    w = st.pop(); on.discard(w); comp.append(w)
                    if w == v: break
                comps.append(comp)
comps.sort(key=len, reverse=True)
print('left out:', len(excl), 'groups >1:', sum(1 for x in comps if len(x) > 1), 'largest:', [len(x) for x in comps[:8]])
group = set(comps[0])
if '--closure' in sys.argv:  # also every left-out file the group reaches: a trial compile needs them too
    todo = list(group)
    while todo:
        for g in edges[todo.pop()]:
            if g not in group: group.add(g); todo.append(g)
    print('with what it reaches:', len(group))
open(out, 'w').write('\n'.join(sorted(group)) + '\n')
print('largest group written to', out)
