#!/usr/bin/env bash
# Links the resource table behind b6.dimen with Debian's aapt2.
# Usage: link-resources.sh <platform jar or apk> <target dir> <AAR file>...
# The AARs come in link order: each one's res/ overlays the ones before it.
# Every id is pinned to its number in dimen.java through --stable-ids.
set -euo pipefail
cd "$(dirname "$0")"
platform=$1 out=$2
shift 2
manifest=src/main/AndroidManifest.xml
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest")
sed -n "s/^ *public static final int \([A-Za-z0-9_]*\) = \(0x[0-9a-f]*\);$/$package:dimen\/\1 = \2/p" \
  src/main/java/b6/dimen.java > "$out/stable-ids.txt"
overlays=()
for aar in "$@"; do
  name=$(basename "$aar" .aar)
  rm -rf "$out/res/$name" && mkdir -p "$out/res/$name"
  (cd "$out/res/$name" && jar xf "$aar" res)
  aapt2 compile --dir "$out/res/$name/res" -o "$out/res/$name.zip"
  overlays+=(-R "$out/res/$name.zip")
done
aapt2 link -I "$platform" --manifest "$manifest" --auto-add-overlay "${overlays[@]}" \
  --stable-ids "$out/stable-ids.txt" -o "$out/resources.apk"
