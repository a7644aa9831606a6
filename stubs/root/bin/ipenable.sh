#!/bin/sh
# 替身 (stand-in): 打开玩家访问. 删除 /root/ip.disabled.
rm -f /root/ip.disabled
