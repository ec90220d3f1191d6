#!/usr/bin/env bash
# Starts the program: builds it, then runs one job (init, login, pay, ...) under Robolectric with
# the project's manifest, Application and launcher, and the backend stand-in. Usage: bash example/start.sh <job>
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/example.cp -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/example.cp):target/aar/monitor/classes.jar" example.Start "$@"
