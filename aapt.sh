#!/bin/sh
# Build step run by Maven (exec-maven-plugin): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path and compiles every resource with Debian's aapt into R
# and into the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
root=$(pwd)
res=""
pkgs=""
for aar in target/aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir"
	mkdir -p "$dir"
	(cd "$dir" && jar xf "$root/$aar")
	case $(basename "$dir") in
		monitor-*|espresso-idling-resource-*) classes=target/test-classes ;;
		*) classes=target/classes ;;
	esac
	mkdir -p "$classes"
	if [ -f "$dir/classes.jar" ]; then
		(cd "$classes" && jar xf "$root/$dir/classes.jar")
	fi
	if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
		res="$res -S $dir/res"
		pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
		pkgs="$pkgs${pkgs:+:}$pkg"
	fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages "$pkgs" -J target/generated-sources/r -F target/mcqtemplate.ap_
