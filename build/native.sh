#!/usr/bin/env bash
# Builds the app's JNI libraries from src/main/c into target/native (on the test JVM's library path).
set -euo pipefail
cd "$(dirname "$0")/.."
jdk=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p target/native
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libadpcm.so src/main/c/adpcm.c
