#!/bin/sh
# Builds the native stand-ins (libamazing.so, libsqlcipher.so) with the machine's gcc into the folder given
# (default target/native). Runs and tests put that folder on java.library.path.
set -e
here=$(cd "$(dirname "$0")" && pwd)
out=${1:-target/native}
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for lib in amazing sqlcipher; do
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" -o "$out/lib$lib.so" "$here/$lib.c"
done
