#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. unpacks every AAR that copy-dependencies put in target/aars/{main,test} and puts the classes of
#     its classes.jar and libs/*.jar in target/classes (main) or target/test-classes (test);
#  2. runs Debian's aapt over src/main/res and the libraries' res to make R (constant ints) and
#     target/android/resources.ap_;
#  3. writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
framework=$2
base=$(pwd)
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/android" \
  "$target/generated-sources/r"

unpack() { # $1 = main|test, $2 = classes folder
  local aar name dir
  for aar in "$target/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    if [ ! -f "$2/.aar-$name" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
      done
      touch "$2/.aar-$name"
    fi
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

# aapt: the app's res first, so that it wins over the libraries'
args=(-S "$base/src/main/res")
pkgs=()
for dir in "$target"/aar/*/; do
  [ -f "$dir/.done" ] || continue
  case "$(basename "$dir")" in
    androidx.*) continue ;;   # test-only AARs of Robolectric
  esac
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/android/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.lorridor.app
PROPS
