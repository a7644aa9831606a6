#!/bin/sh
# 替身 (stand-in): 重启游戏. kill 掉 servicerun 再重新启动它, 不占用本脚本的输出.
/usr/bin/killall -w -9 servicerun 2>/dev/null
setsid /usr/sbin/servicerun --start >/dev/null 2>&1 </dev/null &
exit 0
