#!/bin/bash
# Builds the resources apk and generates R (for the app, com.tools and every library package with res/) with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
A=target/aar/main
OUT=target/generated-sources/r
mkdir -p "$OUT" target/aapt
RES=(-S src/main/res)
PKGS=com.tools:com.norbefen.push:com.github.mzule.activityrouter.router
for d in "$A"/*/; do
  if [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${RES[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$PKGS" -J "$OUT" -F target/aapt/resources.ap_
