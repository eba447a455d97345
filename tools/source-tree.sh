#!/usr/bin/env bash
# Links the sources that are in the build into <target>/src-main: every file of src/main/java
# except those listed in build-excluded.txt (one path a line, relative to src/main/java; '#' starts
# a comment). README says why each listed file stays out.
# Usage: source-tree.sh <basedir> <target-dir>
set -euo pipefail
BASE=$1 OUT=$2/src-main
rm -rf "$OUT" && mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort > "$2/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-excluded.txt" | grep -v '^$' | sort -u > "$2/excluded-sources.txt" || true
comm -23 "$2/all-sources.txt" "$2/excluded-sources.txt" | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")" && ln -s "$BASE/src/main/java/$f" "$OUT/$f"
done
