#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path) and runs aapt once for the app and
# every library, so that all R classes agree. Called by pom.xml in generate-sources.
#   $1 target directory   $2 framework-res.apk for aapt -I
set -euo pipefail
target=$1 framework=$2
unpack() { # $1 AAR folder, $2 class folder
  local aar dir jar
  find "$target/aars/$1" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
    dir="$target/aars/unpacked/$1/${aar#"$target/aars/$1/"}"
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$2"
    done
    echo "$dir"
  done
}
res=() packages=()
for dir in $(unpack main "$target/classes"); do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
unpack test "$target/test-classes" > /dev/null
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
