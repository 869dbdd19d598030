#!/usr/bin/env python3
"""usage: movesdk.py WORKTREE FILE --members L1,L2 [--drop I1,I2] [--suffix SdkCases] [--note TEXT] [--apply]
Moves the members of FILE (relative to src/main/java) that start at the given 1-based lines, with their javadoc and
annotations, lines kept, into <Class><suffix>.java (created with the --note header, or appended to), and drops the
named supertypes from the class header; imports only the moved part uses go with it. For library/SDK members the
shrinker merged into an app class: check first that no construction in the tree reaches them and no app
caller uses the class as one of the dropped interfaces; then list the new file in the manual block."""
import re, sys, os
wt, f = sys.argv[1], sys.argv[2]
def opt(n, d=None):
    return sys.argv[sys.argv.index(n) + 1] if n in sys.argv else d
mem = [int(x) - 1 for x in opt('--members', '').split(',') if x]
drop = [x for x in opt('--drop', '').split(',') if x]
suffix = opt('--suffix', 'SdkCases'); note = opt('--note', 'Library/SDK code the shrinker merged into {@link %s}.')
p = os.path.join(wt, 'src/main/java', f); t = open(p).read(); lines = t.split('\n'); cls = os.path.basename(f)[:-5]
def code(line):
    line = re.sub(r'"(?:\\.|[^"\\])*"', '""', line); line = re.sub(r"'(?:\\.|[^'\\])*'", "''", line)
    return line.split('//')[0]
removed = set(); out = []
for s in sorted(mem):
    a = s
    while a > 0 and re.match(r'^\s*(@|/\*\*|\*|//)', lines[a - 1]) and lines[a - 1].strip(): a -= 1
    # a javadoc block: make sure it starts at /**
    depth = 0; started = False; e = None
    for j in range(s, len(lines)):
        for ch in code(lines[j]):
            if ch == '{': depth += 1; started = True
            elif ch == '}': depth -= 1
        if started and depth == 0: e = j; break
        if not started and code(lines[j]).rstrip().endswith(';'): e = j; break
    assert e is not None, s
    assert not (set(range(a, e + 1)) & removed), s
    removed |= set(range(a, e + 1)); out.append('\n'.join(lines[a:e + 1]))
    print('move %d-%d %s' % (a + 1, e + 1, lines[s].strip()[:80]))
new = [l for i, l in enumerate(lines) if i not in removed]
# collapse blank runs created by the removal
res = []
for l in new:
    if not l.strip() and res and not res[-1].strip(): continue
    res.append(l)
txt = '\n'.join(res)
for d in drop:
    m = re.search(r'(class\s+' + cls + r'\b[^{]*?)\{', txt)
    head = m.group(1)
    h2 = re.sub(r',\s*' + re.escape(d) + r'\b(?![.$\w])', '', head, 1)
    if h2 == head: h2 = re.sub(r'\b' + re.escape(d) + r'\b(?![.$\w])\s*,\s*', '', head, 1)
    if h2 == head: h2 = re.sub(r'\s+implements\s+' + re.escape(d) + r'\b(?![.$\w])\s*', ' ', head, 1)
    if h2 == head: h2 = re.sub(r'\s+extends\s+' + re.escape(d) + r'\b(?![.$\w])\s*', ' ', head, 1)
    assert h2 != head, d
    txt = txt.replace(head, h2, 1)
# imports used only by the moved part
moved = '\n'.join(out); imps = []
for m in re.finditer(r'^import\s+(?:static\s+)?[\w.]+\.(\w+);\n', txt, re.M):
    n = m.group(1); rest = txt.replace(m.group(0), '')
    if re.search(r'\b' + n + r'\b', moved) and not re.search(r'\b' + n + r'\b', rest): imps.append(m.group(0))
for i in imps: txt = txt.replace(i, '', 1)
pk = re.search(r'^\s*package\s+([\w.]+);', t, re.M).group(1)
cp = p[:-5] + suffix + '.java'
if '--apply' in sys.argv:
    open(p, 'w').write(txt)
    if os.path.exists(cp):
        c = open(cp).read().rstrip(); assert c.endswith('}'); c = c[:-1].rstrip('\n') + '\n\n' + '\n\n'.join(out) + '\n}\n'
        for i in imps:
            if i not in c: c = c.replace('\n\n', '\n\n' + i, 1)
    else:
        c = 'package %s;\n\n%s%s/** %s */\nfinal class %s%s {\n%s\n}\n' % (pk, ''.join(imps), '\n' if imps else '', note.replace('%s', cls) if '%s' in note else note, cls, suffix, '\n\n'.join(out))
    open(cp, 'w').write(c)
    print('wrote', cp, 'imports moved', len(imps))
