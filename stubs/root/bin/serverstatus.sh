#!/bin/sh
# 替身 (stand-in): 服务器状态. 每个游戏进程是否在运行, 以及玩家访问的状态.
for p in servicerun gamedbd uniquenamed loader; do
	if /usr/bin/killall -q -0 "$p"; then
		echo "$p: running"
	else
		echo "$p: stopped"
	fi
done
if [ -e /root/ip.disabled ]; then
	echo "player access: disabled"
else
	echo "player access: enabled"
fi
