#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, links their resources and the app's with
# Debian's aapt (R.java for every package, target/resources.ap_), puts their classes on the class
# path and writes Robolectric's test_config.properties. Run by the build (exec-maven-plugin).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
aars="$target/aars"
out="$target/aar"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
# target/aars-test holds every AAR, target/aars the main ones: the rest are test-only.
for aar in "$aars"-test/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # aapt v1 reads neither <id name=.../>, formats on android: attributes, nor @id forward references.
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
                -e 's#"@id/#"@+id/#g'
        fi
    fi
    dest="$target/classes"
    [ -f "$aars/$name.aar" ] || dest="$target/test-classes"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qq -o "$dir/classes.jar" '*.class' -d "$dest"
    fi
    if [ -f "$aars/$name.aar" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" -I "$framework" \
    -F "$target/resources.ap_" -J "$target/generated-sources/r"

package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$package
PROPS
