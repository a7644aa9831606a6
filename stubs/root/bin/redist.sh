#!/bin/sh
# 替身 (stand-in): 分发当前游戏包. 把分发的包记到 /root/packages/redist.log.
package=$(readlink /root/packages/current) || { echo "no current package" >&2; exit 1; }
echo "$(date '+%F %T') redist $(basename "$package")" >> /root/packages/redist.log
