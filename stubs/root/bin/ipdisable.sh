#!/bin/sh
# 替身 (stand-in): 关闭玩家访问. 状态记在 /root/ip.disabled.
touch /root/ip.disabled
