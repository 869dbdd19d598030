#!/usr/bin/env bash
# slot.sh CMD...: run CMD holding one of 3 machine-wide build slots (waits for a free one).
while :; do for i in 0 1 2; do
  exec 9>/tmp/build-slot-$i.lock
  if flock -n 9; then "$@"; exit $?; fi
done; sleep 5; done
