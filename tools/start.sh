#!/usr/bin/env bash
# The start: builds the app, then runs standin.StartApp (stubs/test), which starts the members'
# server stand-in, launches GApp and MainActivity under Robolectric pointed at it, prints the
# texts on the first screen and writes a screenshot (start-screen.png, or the path given).
set -euo pipefail
cd "$(dirname "$0")/.."
shot=$(realpath -m "${1:-start-screen.png}")
bash tools/ci-build.sh -q test -pl app -am -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.screenshot="$shot" -Dsurefire.useFile=false -DtrimStackTrace=false
