#!/usr/bin/env bash
# Compiles the app: stubs/java and src/main/java whole, with the generated R classes. Kotlin first (the embeddable
# compiler with the kotlin-android-extensions plugin, into target/kotlin-classes, then copied beside the AAR
# classes), then javac.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
java_files=$t/java-sources.txt; kt_files=$t/kotlin-sources.txt
find $(ls -d stubs/java 2>/dev/null) src/main/java $t/generated-sources/r -name "*.java" > $java_files
find $(ls -d stubs/java 2>/dev/null) src/main/java $t/generated-sources/r -name "*.kt" > $kt_files
cp="$(cat $t/compile.classpath):$(cat $t/android.classpath):$t/classes"
if [ -s $kt_files ]; then
  kc=$(ls $t/kotlinc/*.jar | grep -v kotlin-android-extensions- | paste -sd:)
  ext=$(ls $t/kotlinc/kotlin-android-extensions-*.jar)
  rm -rf $t/kotlin-classes && mkdir -p $t/kotlin-classes
  java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 1.8 \
    -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:ignore -nowarn -cp "$cp" -Xplugin="$ext" \
    -P plugin:org.jetbrains.kotlin.android:package=com.prinetra.campus \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    -d $t/kotlin-classes $(cat $kt_files) $(cat $java_files)
  cp -r $t/kotlin-classes/. $t/classes/
fi
javac -nowarn -Xlint:none -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -proc:none -cp "$cp" -d $t/classes @$java_files
