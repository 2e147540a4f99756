#!/usr/bin/env bash
# Run by Maven in generate-sources: puts each AAR's classes on the class paths, then has Debian's aapt
# make the R classes (the app's and the library packages' that library bytecode reads) and the
# resources apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r $T/android
res_args=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  case "$aar" in
    $T/test-aars/*) [ -e "$T/aars/$name.aar" ] && continue; dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d "$dest"; done
  fi
  # support-compat (the image picker's old support library) holds AndroidX core's resources under the
  # same names, which aapt refuses twice (its enum attrs): core's serve both.
  [ "$dest" = $T/classes ] && [[ $name != support-compat-* ]] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done
extra=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.recyclerview:androidx.swiperefreshlayout:androidx.transition:androidx.viewpager2:com.bumptech.glide:com.google.android.gms.base:com.google.android.gms.common:com.google.android.material
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages $extra \
  -J $T/generated-sources/r -F $T/android/resources.ap_
