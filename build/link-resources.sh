#!/usr/bin/env bash
# Links the app's resources with Debian's aapt2 against Debian's framework-res.apk:
# unpacks each AAR that Maven copied (classes onto the class paths, res into the link),
# then writes the final R classes of the app, com.pribero.base and each AAR package,
# and the resource apk that Robolectric loads.
# Usage: link-resources.sh <project dir> <target dir>
set -euo pipefail
base="$1"; target="$2"
framework=/usr/share/android-framework-res/framework-res.apk
work="$target/aar-unpacked"; rdir="$target/generated-sources/r"; flat="$target/res-flat"
rm -rf "$work" "$rdir" "$flat"; mkdir -p "$work" "$rdir" "$flat" "$target/classes" "$target/test-classes"

unpack() { # <aar> <classes dir>
  local aar="$1" out="$work/$(basename "$1" .aar)"
  mkdir -p "$out"; unzip -q -o "$aar" -d "$out"
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
  done
  return 0
}

packages="com.pribero.base"; links=()
for aar in "$target"/aar/main/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" "$target/classes"
  out="$work/$(basename "$aar" .aar)"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    aapt2 compile --dir "$out/res" -o "$flat/$(basename "$aar" .aar).zip"
    links+=(-R "$flat/$(basename "$aar" .aar).zip")
  fi
done
for aar in "$target"/aar/test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
stable=(); [ -f "$base/src/main/stable-ids.txt" ] && stable=(--stable-ids "$base/src/main/stable-ids.txt")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" "$flat/app.zip" "${assets[@]}" "${stable[@]}" \
  --java "$rdir" --extra-packages "$packages" -o "$target/resources.apk"
