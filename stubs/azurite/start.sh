#!/bin/sh
# Starts the local Azure Table stand-in (Azurite, npm package azurite) on 127.0.0.1:10002 in the
# background, in memory, with the sample account samplestore, and fills samplestore with 3 days
# of hourly metrics rows; the account emptystore (same key) is left without rows. Needs `npm ci --prefix stubs/azurite` first. Prints Azurite's pid.
set -e
cd "$(dirname "$0")"
ACCOUNT=samplestore
KEY=c2FtcGxlc3RvcmU6IGtleSBvZiB0aGUgbG9jYWwgQXp1cmUgVGFibGUgc3RhbmQtaW4sIG5vdCBhIHNlY3JldA==
mkdir -p /tmp/azurite-table
AZURITE_ACCOUNTS="$ACCOUNT:$KEY;emptystore:$KEY" nohup node_modules/.bin/azurite-table --tableHost 127.0.0.1 \
  --tablePort 10002 --inMemoryPersistence --disableTelemetry --silent \
  > /tmp/azurite-table/azurite.log 2>&1 &
echo $! > /tmp/azurite-table/pid
i=0
until node -e "require('net').connect(10002, '127.0.0.1').on('connect', () => process.exit(0)).on('error', () => process.exit(1))"; do
  i=$((i + 1))
  if [ $i -ge 60 ]; then echo "Azurite did not start; see /tmp/azurite-table/azurite.log" >&2; exit 1; fi
  sleep 0.5
done
node fill.js "$ACCOUNT" "$KEY" 3
echo "Azurite table service on http://127.0.0.1:10002, pid $(cat /tmp/azurite-table/pid)"
