#!/bin/sh
# 替身 (stand-in): 切换游戏包. 让 /root/packages/current 指向 /root/packages/NAME.
if [ ! -d "/root/packages/$1" ]; then
	echo "package $1 not found in /root/packages" >&2
	exit 1
fi
ln -sfn "/root/packages/$1" /root/packages/current
