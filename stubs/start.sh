#!/usr/bin/env bash
# Starts the local stand-ins in the background: Azurite (Azure Table service, 127.0.0.1:10002,
# filled with the sample account) and stubs.StandIns (HTTPS 127.0.0.1:443 and :8443 for
# management.core.windows.net and creator.zoho.com, FTP 127.0.0.1:21). Ports already open are left as they are.
set -euo pipefail
cd "$(dirname "$0")/.."
up() { (exec 3<>/dev/tcp/127.0.0.1/$1) 2>/dev/null; }
[ -d stubs/azurite/node_modules ] || npm ci --prefix stubs/azurite --no-audit --no-fund >/dev/null
up 10002 || stubs/azurite/start.sh
if ! up 443 || ! up 8443; then
  mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/standins.cp
  rm -rf target/standins && mkdir -p target/standins && cp -r target/test-classes/stubs target/standins/
  nohup java -cp "target/standins:$(cat target/standins.cp)" stubs.StandIns stubs/data > target/standins.log 2>&1 &
  for i in $(seq 60); do up 443 && up 8443 && up 21 && break; sleep 1; done
  up 8443 || { cat target/standins.log; exit 1; }
fi
