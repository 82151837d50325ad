#!/bin/sh
# Remakes the stand-in server's key (data/server.p12) and the trust store the app side uses
# (data/truststore.p12). Both PKCS12, password changeit.
set -e
cd "$(dirname "$0")/data"
rm -f server.p12 truststore.p12 server.cer
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 7300 \
  -dname "CN=stand-in server" \
  -ext SAN=dns:management.core.windows.net,dns:creator.zoho.com,dns:localhost,ip:127.0.0.1 \
  -storetype PKCS12 -keystore server.p12 -storepass changeit -keypass changeit
keytool -exportcert -alias server -keystore server.p12 -storepass changeit -file server.cer
keytool -importcert -noprompt -alias server -file server.cer \
  -storetype PKCS12 -keystore truststore.p12 -storepass changeit
rm -f server.cer

# The sample subscription's management certificate (data/sample-subscription.pfx, password
# sample-pfx-pass) and its public part, which ManagementStandIn checks the client certificate
# against. Legacy PKCS12 algorithms so that older Android key stores read the .pfx as well.
SUB=5b3f8d2e-4c1a-4e7b-9a6d-2f0c8e1b7a93
rm -f sample-subscription.pfx management/$SUB/management.cer
keytool -J-Dkeystore.pkcs12.legacy -genkeypair -alias sample-subscription -keyalg RSA -keysize 2048 \
  -validity 7300 -dname "CN=sample management certificate" \
  -storetype PKCS12 -keystore sample-subscription.pfx -storepass sample-pfx-pass -keypass sample-pfx-pass
keytool -exportcert -alias sample-subscription -keystore sample-subscription.pfx \
  -storepass sample-pfx-pass -file management/$SUB/management.cer
