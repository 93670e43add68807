#!/bin/bash
# Runs in generate-sources: puts the classes of every AAR on the class path (target/classes),
# then links the app's res/ with the AARs' res/ through Debian's aapt v1, which writes R for the app,
# its vendored R packages and every AAR package, and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target; A=$T/aar-res; mkdir -p $T/classes $A $T/generated-sources/r
SARGS=(); PKGS=(com.bokecc.dwlivedemo_new com.gensee.demo com.baijiahulian.player com.zalnotra com.easefun.polyvsdk com.easefun.polyvsdk.live)
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$A/$n
  if [ ! -f $d/.done ]; then
    rm -rf $d; mkdir -p $d
    unzip -q -o "$a" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -x "META-INF/*" -d $T/classes 2>/dev/null || [ $? -eq 11 ]; }
    done
    [ -d $d/res ] && find $d/res -path '*values*' -name '*.xml' -print0 \
      | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    touch $d/.done
  fi
  case $n in library-1.1.0) continue;; esac   # chuck: only its JsonConvertor class is used, its res needs the support library
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    SARGS+=(-S $d/res)
    p=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=($p)
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${SARGS[@]}" \
  --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.apk
# the app's Manifest class (its custom permission) is a file of the sources
rm -f $T/generated-sources/r/com/dravadex/yunduoketang/Manifest.java
