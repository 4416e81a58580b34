#!/usr/bin/env bash
# Puts the AARs' classes on the class path and packages the app's resources with aapt v1.
# Called by Maven (exec-maven-plugin, phase generate-sources) as: aar-and-aapt.sh BASEDIR TARGET
set -euo pipefail
base=$1
target=$2
aars=$target/aar-files
unpacked=$target/aar
rgen=$target/generated-sources/aapt-r

rm -rf "$target/classes" "$unpacked" "$rgen"
mkdir -p "$target/classes" "$unpacked" "$rgen" "$base/src/main/assets"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # unzip exits 11 when a jar has no META-INF to leave out.
    unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Every resource the app writes keeps the id that the committed R.java gives it.
python3 "$base/build/public-xml.py" "$base"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rgen" --extra-packages "$extra" \
  -F "$target/app.ap_"

# The committed com/ixrovo/R.java is the one compiled.
rm -f "$rgen/com/ixrovo/R.java"
