#!/bin/sh
# The start: serves the API stand-in (stubs/api) on 127.0.0.1:8089, where strings.xml's base_url
# points, then launches MainActivity under Robolectric (StartApp), which prints the home lists and
# saves target/home.png.
cd "$(dirname "$0")" || exit 1
python3 -m http.server 8089 --bind 127.0.0.1 --directory stubs/api >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
