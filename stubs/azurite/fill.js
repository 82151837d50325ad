// Fills one account of the local Azure Table stand-in (Azurite) with hourly Storage Analytics
// rows: the three $MetricsTransactions tables, RowKey "user;All", PartitionKey yyyyMMdd'T'HHmm
// (UTC), one row an hour for the last N days up to the current hour.
// Usage: node fill.js <account> <base64 key> <days> [endpoint, default http://127.0.0.1:10002]
'use strict';
const crypto = require('crypto');

const [account, key, daysArg, endpoint = 'http://127.0.0.1:10002'] = process.argv.slice(2);
if (!account || !key || !daysArg) {
  console.error('usage: node fill.js <account> <base64 key> <days> [endpoint]');
  process.exit(2);
}
const tables = ['$MetricsTransactionsTable', '$MetricsTransactionsBlob', '$MetricsTransactionsQueue'];

// Shared Key for the Table service: VERB, Content-MD5, Content-Type, Date, /account/path.
async function send(method, path, body) {
  const url = endpoint + '/' + account + path;
  const date = new Date().toUTCString();
  const type = 'application/json';
  const toSign = [method, '', type, date, '/' + account + new URL(url).pathname].join('\n');
  const signature = crypto.createHmac('sha256', Buffer.from(key, 'base64')).update(toSign, 'utf8').digest('base64');
  const res = await fetch(url, {
    method,
    headers: {
      'Content-Type': type,
      'Accept': 'application/json;odata=nometadata',
      'x-ms-version': '2019-02-02',
      'x-ms-date': date,
      'Authorization': 'SharedKey ' + account + ':' + signature,
    },
    body: JSON.stringify(body),
  });
  const text = await res.text();
  return { status: res.status, text };
}

// A small fixed pseudo-random number in [0, 1) from the hour and the table, so that a row's
// values are the same on every run and vary from hour to hour.
function rand(hour, table, n) {
  const h = crypto.createHash('sha256').update(hour + '/' + table + '/' + n).digest();
  return h.readUInt32BE(0) / 0x100000000;
}

function pct(part, total) {
  return Math.round((part / total) * 10000) / 100;
}

function row(hour, table) {
  const r = (n) => rand(hour, table, n);
  const daily = 1 + Math.sin((2 * Math.PI * (hour % 24)) / 24);
  const total = Math.floor(200 + 400 * daily + 300 * r(0));
  const errors = {
    ThrottlingError: Math.floor(total * 0.01 * r(1)),
    ClientTimeoutError: Math.floor(total * 0.01 * r(2)),
    ServerTimeoutError: Math.floor(total * 0.005 * r(3)),
    ClientOtherError: Math.floor(total * 0.05 * r(4)),
    ServerOtherError: Math.floor(total * 0.005 * r(5)),
    AuthorizationError: Math.floor(total * 0.02 * r(6)),
    NetworkError: Math.floor(total * 0.01 * r(7)),
  };
  const failed = Object.values(errors).reduce((a, b) => a + b, 0);
  const success = total - failed;
  const counts = Object.assign({ Success: success, SuccessOutsideSLA: Math.floor(success * 0.02 * r(8)) }, errors);
  const serverLatency = Math.round((5 + 25 * r(9)) * 100) / 100;
  const p = {
    PartitionKey: partitionKey(hour),
    RowKey: 'user;All',
    TotalRequests: total,
    TotalBillableRequests: total - errors.ServerTimeoutError - errors.ServerOtherError - errors.ThrottlingError,
    TotalIngress: total * Math.floor(300 + 1700 * r(10)),
    TotalEgress: total * Math.floor(500 + 4000 * r(11)),
    Availability: pct(total - errors.ServerTimeoutError - errors.ServerOtherError - errors.ThrottlingError - errors.NetworkError, total),
    AverageE2ELatency: Math.round((serverLatency + 1 + 20 * r(12)) * 100) / 100,
    AverageServerLatency: serverLatency,
    PercentSuccess: pct(success, total),
    PercentSuccessOutsideSLA: pct(counts.SuccessOutsideSLA, total),
    PercentThrottlingError: pct(errors.ThrottlingError, total),
    PercentTimeoutError: pct(errors.ClientTimeoutError + errors.ServerTimeoutError, total),
    PercentServerOtherError: pct(errors.ServerOtherError, total),
    PercentClientOtherError: pct(errors.ClientOtherError, total),
    PercentAuthorizationError: pct(errors.AuthorizationError, total),
    PercentNetworkError: pct(errors.NetworkError, total),
  };
  // Anonymous and SAS requests are shares of each count; together never more than the count.
  const anonymous = 0.1 + 0.2 * r(13);
  const sas = 0.1 + 0.3 * r(14);
  for (const [name, value] of Object.entries(counts)) {
    p[name] = value;
    p['Anonymous' + name] = Math.floor(value * anonymous);
    p['SAS' + name] = Math.floor(value * sas);
  }
  // Counts are Edm.Int64 and the rest Edm.Double, as in the service's own tables.
  for (const name of Object.keys(p)) {
    if (name === 'PartitionKey' || name === 'RowKey') continue;
    const isCount = Number.isInteger(p[name]) && !/^(Percent|Average|Availability)/.test(name);
    p[name + '@odata.type'] = isCount ? 'Edm.Int64' : 'Edm.Double';
    if (isCount) p[name] = String(p[name]);
  }
  return p;
}

function partitionKey(hour) {
  const d = new Date(hour * 3600000);
  const two = (n) => String(n).padStart(2, '0');
  return d.getUTCFullYear() + two(d.getUTCMonth() + 1) + two(d.getUTCDate()) + 'T' + two(d.getUTCHours()) + '00';
}

async function main() {
  const now = Math.floor(Date.now() / 3600000);
  const hours = Number(daysArg) * 24;
  for (const table of tables) {
    const created = await send('POST', '/Tables', { TableName: table });
    if (created.status !== 201 && created.status !== 409) {
      throw new Error('create ' + table + ': ' + created.status + ' ' + created.text);
    }
    for (let hour = now - hours + 1; hour <= now; hour++) {
      const entity = row(hour, table);
      const path = '/' + table + "(PartitionKey='" + entity.PartitionKey + "',RowKey='user%3BAll')";
      const put = await send('PUT', path, entity);
      if (put.status !== 204) {
        throw new Error('upsert ' + table + ' ' + entity.PartitionKey + ': ' + put.status + ' ' + put.text);
      }
    }
    console.log(account + ' ' + table + ': ' + hours + ' hourly rows');
  }
}

main().catch((e) => {
  console.error(e.message);
  process.exit(1);
});
