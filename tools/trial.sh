#!/usr/bin/env bash
# trial.sh WORKTREE: list the largest strongly connected group of left-out files with what it reaches (scc.py --closure) and
# trial-compile it with the build (trycompile.py), in one of the machine's build slots (slot.sh). Per-file counts go to
# /tmp/trial-<name>.out, the compiler's log to /tmp/try-<name>.log.
wt=$(cd "${1:-.}" && pwd); n=$(basename "$wt"); t=$(dirname "$0")
cd "$wt" && python3 "$t/scc.py" "$wt" --out /tmp/scc-$n.txt --closure > /tmp/trial-$n.out 2>&1
MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g -Dkotlin.compiler.daemon=false}" bash "$t/slot.sh" python3 "$t/trycompile.py" "$wt" /tmp/scc-$n.txt >> /tmp/trial-$n.out 2>&1
head -40 /tmp/trial-$n.out
