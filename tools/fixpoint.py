#!/usr/bin/env python3
"""Find the largest set of src/main/java files that compiles, by rounds.
usage: fixpoint.py WORKTREE [--start all|current] [--max-rounds N] [--mvn CMD]
Rewrites WORKTREE/excluded-sources.txt: the manual block (between '# >>> manual' and '# <<< manual': files left out
on purpose, each under its reason) is kept as it is and always left out; below it, under '# does not compile yet',
each file that failed to compile. --start all tries every file again; --start current only drops what fails now."""
import os, re, subprocess, sys, time, argparse
ap = argparse.ArgumentParser()
ap.add_argument('wt'); ap.add_argument('--start', default='all'); ap.add_argument('--max-rounds', type=int, default=60)
ap.add_argument('--mvn', default='mvn -o -q -B compile')
a = ap.parse_args()
wt = os.path.abspath(a.wt); os.chdir(wt)
SRC = 'src/main/java/'
allf = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.java', '.kt')))
EXC = 'excluded-sources.txt'
# manual section: lines between '# >>> manual' and '# <<< manual' are kept verbatim and always excluded
txt = open(EXC).read() if os.path.exists(EXC) else ''
m = re.search(r'(# >>> manual.*?# <<< manual\n)', txt, re.S)
manual_block = m.group(1) if m else '# >>> manual: left out on purpose, each under its reason\n# <<< manual\n'
def pat(p):
    if p.endswith('/'): p += '**'
    out = ''; i = 0
    while i < len(p):
        if p.startswith('**/', i): out += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): out += '.*'; i += 2
        elif p[i] == '*': out += '[^/]*'; i += 1
        elif p[i] == '?': out += '[^/]'; i += 1
        else: out += re.escape(p[i]); i += 1
    return re.compile(out + r'\Z')
manual_pats = [pat(l.strip()) for l in manual_block.splitlines() if l.strip() and not l.startswith('#')]
forced = {f for f in allf if any(p.match(f) for p in manual_pats)}
if a.start == 'current':
    cur = [pat(l.strip()) for l in txt.splitlines() if l.strip() and not l.startswith('#')]
    out = {f for f in allf if any(p.match(f) for p in cur)}
else:
    out = set(forced)
def write(out):
    gen = sorted(out - forced)
    with open(EXC, 'w') as f:
        f.write('# The files of src/main/java that the build leaves out: one path or Ant-style pattern a line,\n'
                '# relative to src/main/java; the build compiles every other file (tools/IncludedSources.java).\n\n')
        f.write(manual_block)
        f.write('\n# does not compile yet: missing classes, members or resources, or it needs a file listed here\n')
        for g in gen: f.write(g + '\n')
errre = [re.compile(r'(?:^e: |^\[ERROR\] )file://' + re.escape(wt) + r'/target/included-sources/(\S+?\.kt):\d+'),
         re.compile(r'^\[ERROR\] ' + re.escape(wt) + r'/target/included-sources/(\S+?\.(?:java|kt)):\[\d+'),
         re.compile(r'^' + re.escape(wt) + r'/target/included-sources/(\S+?\.java):\d+: error')]
for r in range(a.max_rounds):
    write(out)
    t = time.time()
    p = subprocess.run(a.mvn, shell=True, capture_output=True, text=True)
    log = p.stdout + p.stderr
    open('/tmp/fixpoint-%s.log' % os.path.basename(wt), 'w').write(log)
    open('/tmp/fixpoint-%s-r%d.log' % (os.path.basename(wt), r), 'w').write(log)
    bad = set()
    for line in log.splitlines():
        line = line.replace('\x1b[0m', '').replace('\x1b[1;31m', '')
        for e in errre:
            m = e.search(line)
            if m: bad.add(m.group(1))
    kt = sum(1 for b in bad if b.endswith('.kt'))
    print(f'round {r}: {len(allf)-len(out)} in, {len(bad)} failing ({kt} kt), rc={p.returncode}, {time.time()-t:.0f}s', flush=True)
    if p.returncode == 0: break
    if not bad:
        print('build failed with no file errors; see log'); print(log[-3000:]); sys.exit(1)
    out |= bad
write(out)
print('in the build:', len(allf) - len(out), 'of', len(allf))
