#!/usr/bin/env bash
# ./build.sh [test|start|server]: unpacks the Android libraries (libs/pom.xml), then
#   test   builds the app and runs all tests (default)
#   start  starts the backend stand-in and launches the app under Robolectric (App, then the launcher screen)
#   server runs the backend stand-in alone on the port of res/values/settings.xml, until stopped
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -f libs/pom.xml clean install
case "${1:-test}" in
  test)   mvn -B test ;;
  start)  mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false ;;
  server) mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=sk.tortalor.bcd.server.BackendServer ;;
  *)      echo "usage: $0 [test|start|server]" >&2; exit 2 ;;
esac
