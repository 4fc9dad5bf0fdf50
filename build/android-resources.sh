#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), cwd = project basedir.
# Input : target/aar/main.txt, target/aar/all.txt - ':'-separated AAR paths written by
#         maven-dependency-plugin:build-classpath (includeTypes=aar), in dependency order.
# Output: target/classes                        <- classes.jar (+ libs/*.jar) of every main AAR
#         target/test-classes                   <- classes.jar of every test-only AAR (androidx.test:monitor, ...)
#         target/generated-sources/aapt/**/R.java  app R + one R per library package
#         target/app.ap_                        <- resources.arsc + compiled res + manifest (for Robolectric)
#         target/test-classes/com/android/tools/test_config.properties
# Needs : aapt (Debian package aapt, aapt1), android-framework-res, unzip, perl.
set -euo pipefail
T=target
W=$T/aar
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] && command -v unzip >/dev/null ||
  { echo "needs Debian packages: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

rm -rf "$W/x" "$W/app-res" "$GEN" && mkdir -p "$W/x" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

explode() { # $1 = aar, $2 = where its classes go
  local aar=$1 out=$2
  local d="$W/x/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 'assets/*' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
}

read -ra MAIN <<< "$(tr ':' ' ' < "$W/main.txt")"
read -ra ALL  <<< "$(tr ':' ' ' < "$W/all.txt")"
RES=(); declare -A LIBS  # package -> its R.txt files
for a in "${MAIN[@]}"; do
  explode "$a" "$T/classes"
  d="$W/x/$(basename "$a" .aar)"
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then  # library code references <its package>.R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    LIBS[$pkg]+=" $d/R.txt"
  fi
done
for a in "${ALL[@]}"; do  # test-scope AARs: classes only, their resources are not the app's
  case " ${MAIN[*]} " in *" $a "*) ;; *) explode "$a" "$T/test-classes" ;; esac
done
rm -f "$T"/test-classes/META-INF/*.kotlin_module  # androidx.test's come from Kotlin 1.9.2x: Kotlin 1.7 cannot parse them

# aapt1 (Android 10) predates some aapt2-era resource syntax used by newer AndroidX/material. Rewrite copies:
rm -rf "$W"/x/*/res/*-v3[0-9]* 2>/dev/null || true  # API 30+ qualifiers: @android:color/system_* etc. unknown to framework-res 29
find "$W/x" -path '*/res/values*' -name '*.xml' > "$W/values.lst"
# <macro name="m">v</macro> (material >= 1.7): expand @macro/m everywhere
perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' $(cat "$W/values.lst") > "$W/macros.tsv"
find "$W/x" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  BEGIN { open(M, "<", "'"$W"'/macros.tsv"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
  s/<macro name="[^"]+">[^<]*<\/macro>//g;
  s/\@macro\/(\w+)/$m{$1}/g;
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;                             # <id/> shorthand
  s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;   # fraction in <dimen>
  s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:)/$1$2/g;                     # format= on android:* attr
  s/(<attr\b[^>]*\bname="android:[^"]*")\s+format="[^"]*"/$1/g;
  s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;    # API 31 attr; keeps R field name
'
# aapt1 resolves @id/x in document order: a reference to an id declared later in the file (normal with
# ConstraintLayout, fine for aapt2) fails. "@+id/" means the same and is accepted: rewrite, also in a copy of the app's res.
cp -r src/main/res "$W/app-res"
find "$W/x" "$W/app-res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'

mkdir -p "$T/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$W/app-res" "${RES[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -J "$GEN" --output-text-symbols "$T/aapt" -F "$T/app.ap_" 2> >(grep -v 'libpng warning' >&2)

# One R per library package, with only the symbols that library's R.txt lists, valued from the app's table
# (what AGP does; aapt's --extra-packages would write a full copy of the app R for every package instead).
for pkg in "${!LIBS[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  perl -e '
    my ($app, $pkg, @libs) = @ARGV; my (%v, %t, %seen, @order);
    open(A, "<", $app) or die; while (<A>) { $v{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ }
    for my $lib (@libs) { open(L, "<", $lib) or die;
      while (<L>) { next unless /^int(?:\[\])? (\w+) (\w+) / and $v{"$1 $2"} and !$seen{"$1 $2"}++; push @order, $1 unless $t{$1}; push @{$t{$1}}, $2 } }
    print "package $pkg;\n\npublic final class R {\n";
    for my $type (@order) {
      print "  public static final class $type {\n";
      for my $n (@{$t{$type}}) { my ($k, $val) = @{$v{"$type $n"}}; print "    public static final $k $n = $val;\n" }
      print "  }\n";
    }
    print "}\n";' "$T/aapt/R.txt" "$pkg" ${LIBS[$pkg]} > "$GEN/${pkg//.//}/R.java"
done

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$PKG
P
echo "android-resources: ${#MAIN[@]} AARs; R for $PKG + ${#LIBS[@]} library packages"
