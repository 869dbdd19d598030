#!/usr/bin/env python3
"""usage: python3 tools/resolve-excl.py (in the worktree). After a merge stops on excluded-sources.txt: manual block = ours + theirs' new lines; below it, a file stays
left out only if BOTH sides leave it out. Then: git add excluded-sources.txt; commit; fixpoint --start current."""
import subprocess, re
def side(n): return subprocess.run(['git','show',':%d:excluded-sources.txt'%n],capture_output=True,text=True).stdout
ours, theirs = side(2), side(3)
def split(t):
    m = re.search(r'(.*?)(# >>> manual.*?# <<< manual\n)(.*)', t, re.S); return m.group(1), m.group(2), m.group(3)
h, mo, ro = split(ours); _, mt, rt = split(theirs)
def paras(block):
    out = []; cur = []
    for l in block.splitlines()[1:-1]:
        if l.startswith('#') and cur and not cur[-1].startswith('#'): out.append(cur); cur = []
        cur.append(l)
    if cur: out.append(cur)
    return out
po = paras(mo); have = set(tuple(p) for p in po); havel = set(l for p in po for l in p if not l.startswith('#'))
add = [p for p in paras(mt) if tuple(p) not in have and any(l not in havel for l in p if not l.startswith('#'))]
newm = '\n'.join([mo.splitlines()[0]] + [l for p in po + add for l in p] + [mo.splitlines()[-1]]) + '\n'
st = set(l for l in rt.splitlines())
rest = ''.join(l + '\n' for l in ro.splitlines() if l.startswith('#') or not l.strip() or l in st)
open('excluded-sources.txt', 'w').write(h + newm + rest)
print('manual lines added', len(add))
