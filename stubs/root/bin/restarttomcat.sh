#!/bin/sh
# 替身 (stand-in): 重启 web 容器. 把重启记到 /root/restarttomcat.log.
echo "$(date '+%F %T') restart tomcat" >> /root/restarttomcat.log
