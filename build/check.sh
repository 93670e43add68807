#!/bin/bash
# Developer check, not part of the build: compiles the given .java files (or folders) against the
# project's class path and source path into a scratch folder, and prints the errors in those files.
# usage: bash build/check.sh [--all] FILE_OR_DIR...   (--all: also print errors of files pulled in from the source path)
cd "$(dirname "$0")/.."
all=0; [ "$1" = "--all" ] && { all=1; shift; }
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
CP=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:):target/classes
OUT=$(mktemp -d); trap 'rm -rf $OUT' EXIT
FILES=$(for f in "$@"; do if [ -d "$f" ]; then find "$f" -name '*.java'; else echo "$f"; fi; done)
LOMBOK=$(tr ':' '\n' < target/cp.txt | grep lombok | head -1)
G=~/.m2/repository/com/github/bumptech/glide; LOMBOK=$LOMBOK:$G/compiler/4.16.0/compiler-4.16.0.jar:$G/annotations/4.16.0/annotations-4.16.0.jar
FILES="$FILES src/main/java/com/dravadex/yunduoketang/config/YunDuoGlideModule.java"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -implicit:none -XDshould-stop.ifError=FLOW -processorpath "$LOMBOK" -d $OUT -s $OUT -cp "$CP:$LOMBOK" \
  -sourcepath src/main/java:stubs:target/generated-sources/r $FILES > $OUT/log.txt 2>&1
if [ $all = 1 ]; then cat $OUT/log.txt; else
  python3 - "$OUT/log.txt" $FILES <<'PY'
import sys,re
log=open(sys.argv[1]).read().split('\n'); mine=set(sys.argv[2:]); show=False; n=0
for l in log:
    m=re.match(r'^(\S+\.java):\d+: (error|warning)',l)
    if m: show = m.group(1) in mine and m.group(2)=='error'; n+=show
    if show: print(l)
print(f"{n} errors in the given files")
PY
fi
