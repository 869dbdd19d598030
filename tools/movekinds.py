#!/usr/bin/env python3
"""Move the kinds of merged Java dispatchers that no caller builds and that name classes the tree lacks
into <Class>Cases.java (lines kept as they stand; the file is listed in the manual block, out of the build).
usage: movekinds.py WORKTREE SCC_LIST JAVA_TRIAL_LOG [--apply] [--only FILE,...]
A kind moves only when: the class's kind argument is a literal at every construction in the tree (no variable
kinds), no construction passes that kind, and its body has an error on a name no file of the tree declares
(or a package that does not exist) in the Java-only trial."""
import os, re, sys, collections
wt = sys.argv[1]; SRC = os.path.join(wt, 'src/main/java')
grp = [l.strip() for l in open(sys.argv[2]) if l.strip()]
log = open(sys.argv[3], errors='ignore').read().splitlines()
apply = '--apply' in sys.argv
only = set(sys.argv[sys.argv.index('--only') + 1].split(',')) if '--only' in sys.argv else None
alltext = {}
for base in (SRC, os.path.join(wt, 'stubs')):
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(d, f); alltext[os.path.relpath(p, SRC) if base == SRC else 'stubs:' + p] = open(p, errors='ignore').read()
_t = open(os.path.join(wt, 'excluded-sources.txt')).read()
_m = re.search(r'# >>> manual.*?# <<< manual', _t, re.S)
manual = set(l.strip() for l in _m.group(0).splitlines() if l.strip() and not l.startswith('#'))
live = {g: u for g, u in alltext.items() if g not in manual}  # constructions in files left out on purpose do not count
decl = set(); pkgs = set()
for g, t in alltext.items():
    decl.add(os.path.basename(g).split('.')[0])
    decl |= set(re.findall(r'(?:class|object|interface|typealias|enum)\s+(\w+)', t))
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    if m: pkgs.add(m.group(1))
_o = os.path.join(wt, '..', 'shared', 'notes', 'parts-data', 'obfuscated-names.tsv')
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
def args_at(t, i):
    depth = 0; cur = ''; out = []
    for ch in t[i:i + 2000]:
        if ch in '([{': depth += 1
        if ch in ')]}': depth -= 1
        if depth == 0: out.append(cur.strip()); return out
        if ch == ',' and depth == 1: out.append(cur.strip()); cur = ''
        elif not (depth == 1 and ch == '('): cur += ch
    return out
def code(line):  # braces that count: outside strings, chars and // comments
    line = re.sub(r'"(?:\\.|[^"\\])*"', '""', line); line = re.sub(r"'(?:\\.|[^'\\])*'", "''", line)
    return line.split('//')[0]
LABEL = re.compile(r'^\s*(?:case\s+(-?\d+)|default)\s*:')
report = []
for f in grp:
    if not f.endswith('.java') or (only and f not in only) or f.endswith('Cases.java'): continue
    t = alltext.get(f); cls = os.path.basename(f)[:-5]
    if not t or 'switch' not in t: continue
    ctors = [m.end() - 1 for m in re.finditer(r'(?:public|protected|private)\s+' + cls + r'\s*\(', t)]
    info = []  # per constructor: arity, int param position or None, literal kind it sets or None
    fields = set()
    for c in ctors:
        a = [p for p in args_at(t, c) if p]
        body = t[c:c + 1500]; body = body[:body.find('}')]
        ip = None
        for k, p in enumerate(a):
            mm = re.match(r'(?:final\s+)?int\s+(\w+)$', p.strip())
            if mm:
                fm = re.search(r'(?<![\w.])(?:this\.)?(\w+)\s*=\s*' + mm.group(1) + r'\s*;', body)
                if fm: fields.add(fm.group(1)); ip = k; break
        info.append([len(a), ip, body])
    if not fields: continue
    for inf in info:
        lit = None
        if inf[1] is None:
            lm = re.search(r'this\.(?:' + '|'.join(map(re.escape, fields)) + r')\s*=\s*(-?\d+)\s*;', inf[2])
            lit = int(lm.group(1)) if lm else (0 if not re.search(r'this\.(?:' + '|'.join(map(re.escape, fields)) + r')\s*=', inf[2]) and not re.search(r'\bthis\s*\(', inf[2]) else 'var')
        inf.append(lit)
    consts = dict((n, int(v)) for n, v in re.findall(r'static\s+final\s+int\s+(\w+)\s*=\s*(-?\d+)\s*;', '\n'.join(u for u in alltext.values() if 'static final int' in u)))
    built = set(); var = 0
    for g, u in live.items():
        pat = re.compile((r'(?<![\w.])new\s+' if g.endswith('.java') else r'(?<![\w.])') + cls + r'\s*\(')
        for m in pat.finditer(u):
            if g == f and m.end() - 1 in ctors: continue
            a = [p for p in args_at(u, m.end() - 1) if p]
            cands = [inf for inf in info if inf[0] == len(a)]
            for inf in cands:
                if inf[1] is not None:
                    x = a[inf[1]]
                    if re.fullmatch(r'-?\d+', x): built.add(int(x))
                    elif x.split('.')[-1] in consts: built.add(consts[x.split('.')[-1]])
                    elif g == f and re.fullmatch(r'(?:this\.|\w+\.)?(?:' + '|'.join(map(re.escape, fields)) + r')', x): pass
                    else: var += 1
                elif inf[3] == 'var': var += 1
                else: built.add(inf[3])
    if var: report.append('%s: skipped, %d constructions with a non-literal kind' % (f, var)); continue
    lines = t.split('\n')
    moves = []  # (switch line idx, method sig idx, [(start, end, labels)])
    for si, l in enumerate(lines):
        if not re.search(r'\bswitch\s*\(\s*(?:this\.)?(' + '|'.join(map(re.escape, fields)) + r')\s*\)', l): continue
        # the switch body: from the line with its '{'
        depth = 0; started = False; groups = []; cur = None; end = None
        for j in range(si, len(lines)):
            c = code(lines[j])
            if started and depth == 1 and LABEL.match(lines[j]):
                if cur and cur['body']:
                    groups.append(cur); cur = None
                if cur is None: cur = {'start': j, 'labels': [], 'body': False}
                mm = LABEL.match(lines[j]); cur['labels'].append(mm.group(1))
                if re.sub(r'^\s*(?:case\s+-?\d+|default)\s*:', '', c).strip(): cur['body'] = True
            elif started and depth == 1 and cur and c.strip() and not c.strip().startswith(('//', '/*', '*')):
                cur['body'] = True
            for ch in c:
                if ch == '{': depth += 1; started = True
                elif ch == '}': depth -= 1
            if started and depth == 0: end = j; break
        if cur: groups.append(cur)
        if end is None: continue
        for k, g in enumerate(groups):
            g['end'] = groups[k + 1]['start'] if k + 1 < len(groups) else end
        sig = next((k for k in range(si - 1, -1, -1) if re.match(r'^\s{1,8}(?:@\w+\s+)*(?:(?:public|private|protected|static|final|synchronized)\s+)*[\w<>\[\],.? ]+\s+\w+\s*\([^;]*$', lines[k]) and not re.match(r'^\s*(?:if|for|while|switch|return|else|new|catch)\b', lines[k].strip())), None)
        mv = []
        for g in groups:
            if None in g['labels']: continue
            ks = [int(x) for x in g['labels']]
            if any(k in built for k in ks): continue
            if any((ln + 1) in hard[f] for ln in range(g['start'], g['end'])):
                mv.append((g['start'], g['end'], ks))
        if mv: moves.append((si, sig, mv))
    if not moves: continue
    kinds = sorted(set(k for _, _, mv in moves for _, _, ks in mv for k in ks))
    report.append('%s: move kinds %s (built %s)' % (f, kinds, sorted(built)))
    if not apply: continue
    cases_path = os.path.join(SRC, f[:-5] + 'Cases.java')
    removed = set(); out = []
    for si, sig, mv in moves:
        sigline = lines[sig].rstrip() if sig is not None else '    void run() {'
        if not sigline.endswith('{'): sigline += ' {'
        out.append('    // from ' + cls + ', ' + (lines[sig].strip().split('(')[0] if sig is not None else 'a method') + '(...)')
        out.append(sigline); out.append(lines[si])
        for s, e, ks in mv:
            out.extend(lines[s:e]); removed |= set(range(s, e))
        out.append(re.match(r'\s*', lines[si]).group(0) + '}'); out.append(re.match(r'\s*', sigline).group(0) + '}')
    # imports that only the moved lines use, on packages or classes that do not exist
    kept = '\n'.join(l for i, l in enumerate(lines) if i not in removed)
    imps = []
    for i, l in enumerate(lines):
        mm = re.match(r'import\s+([\w.]+)\.(\w+);', l)
        if mm and (i + 1) in hard[f]:
            rest = kept.replace(l, '')
            if not re.search(r'\b' + mm.group(2) + r'\b', rest): imps.append(l); removed.add(i)
    ks = ', '.join(str(k) for k in kinds)
    note = '// Kinds %s: no caller builds them and they name classes that no file of the tree declares; moved to %sCases.' % (ks, cls)
    new = []
    for i, l in enumerate(lines):
        if i in removed: continue
        new.append(l)
        if any(i == si for si, _, _ in moves):
            nxt = next(lines[j] for j in range(i + 1, len(lines)) if j not in removed or LABEL.match(lines[j]))
            new.append(re.match(r'\s*', nxt if LABEL.match(nxt) else lines[i] + '    ').group(0) + note)
    open(os.path.join(SRC, f), 'w').write('\n'.join(new))
    pk = re.search(r'^\s*package\s+([\w.]+);', t, re.M).group(1)
    head = ['package %s;' % pk, ''] + imps + ([''] if imps else []) + [
        '/** Kinds %s of {@link %s}: no construction in the tree passes them, and they name classes (library or SDK internals,' % (ks, cls),
        ' * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */',
        'final class %sCases {' % cls]
    if os.path.exists(cases_path):  # add to the kinds moved before, never overwrite them
        old = open(cases_path).read().rstrip(); assert old.endswith('}')
        oldl = old[:-1].rstrip('\n').split('\n')
        for i in imps:
            if i not in oldl: oldl.insert(2, i)
        open(cases_path, 'w').write('\n'.join(oldl + [''] + out + ['}', '']))
    else:
        open(cases_path, 'w').write('\n'.join(head + out + ['}', '']))
    print('moved', f, kinds)
print('\n'.join(report))
