#!/usr/bin/env python3
"""Compile the build plus the files of LIST once (from a trial copy of excluded-sources.txt) and count errors per file.
usage: trycompile.py WORKTREE LIST [--only PREFIX]   log: /tmp/try-<worktree>.log
Kotlin compiles first; while any Kotlin error stands javac does not run, so Java errors show once Kotlin is clean."""
import os, re, subprocess, sys, collections
wt = os.path.abspath(sys.argv[1]); lst = [l.strip() for l in open(sys.argv[2]) if l.strip()]
only = sys.argv[sys.argv.index('--only') + 1] if '--only' in sys.argv else ''
os.chdir(wt)
keep = open('excluded-sources.txt').read(); s = set(lst)
trial = '/tmp/try-%s-excluded.txt' % os.path.basename(wt)  # the worktree's own list is left as it is
open(trial, 'w').write(''.join(l + '\n' for l in keep.splitlines() if l.strip() not in s))
p = subprocess.run(['mvn', '-o', '-q', '-B', 'compile', '-Dexcluded.list=' + trial], capture_output=True, text=True)
log = p.stdout + p.stderr
open('/tmp/try-%s.log' % os.path.basename(wt), 'w').write(log)
per = collections.Counter(); kinds = collections.Counter()
for line in log.splitlines():
    m = re.search(r'included-sources/(\S+?\.(?:kt|java))[:\[]+\d+', line)
    if m and ('ERROR' in line or line.startswith('e:') or ': error' in line):
        per[m.group(1)] += 1
        k = re.search(r"Unresolved reference '([^']+)'", line)
        if k: kinds[k.group(1)] += 1
print('rc', p.returncode, 'errors', sum(per.values()) // 2 or sum(per.values()), 'files with errors', len(per))
for f, n in per.most_common():
    if f.startswith(only): print(n, f)
print('most unresolved:', kinds.most_common(40))
