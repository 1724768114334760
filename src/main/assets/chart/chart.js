// The app passes its records as javascript:initChart([...]) / initChart1({...}); each is shown as a table.
function rows(data) {
  if (data == null) return [];
  if (Array.isArray(data)) return data;
  for (var k in data) { if (Array.isArray(data[k])) return data[k]; }
  return [data];
}
function show(id, data) {
  var list = rows(data), el = document.getElementById(id), keys = [];
  list.forEach(function (r) { for (var k in r) { if (keys.indexOf(k) < 0 && typeof r[k] !== 'object') keys.push(k); } });
  var html = '<tr>' + keys.map(function (k) { return '<th>' + k + '</th>'; }).join('') + '</tr>';
  list.forEach(function (r) { html += '<tr>' + keys.map(function (k) { return '<td>' + (r[k] == null ? '' : r[k]) + '</td>'; }).join('') + '</tr>'; });
  el.innerHTML = html;
}
function initChart(data) { show('chart', data); }
function initChart1(data) { show('chart1', data); }
